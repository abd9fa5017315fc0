/*
 * Grants bonuses for two armor sets through two Forge event handlers. On each server player tick,
 * a player in all four flesh pieces gets an effect while their food value is above zero. A
 * per-player counter in a map drains food every 300 such ticks. When any living entity wearing all
 * four skeletal pieces is hurt, the event is sometimes canceled.
 */
package net.mcreator.thefleshthathates.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FleshArmorEffectProcedure {
	/**
	 * One counter for each player; each server tick of that player in the full set adds one, and it
	 * is drained when its count reaches 300.
	 */
	private static final Map<UUID, Integer> foodCounter = new HashMap<>();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both phases, so acting only on END counts each tick once; the
		// client's ticks of its own copy of the player are left out.
		if (event.phase == TickEvent.Phase.END) {
			Player player = event.player;
			if (player != null && !player.m_9236_().f_46443_ && isWearingFullFleshArmor(player)) {
				applyRegenerationEffect(player);
				// merge stores 1 on a player's first counted tick and otherwise adds 1, returning
				// the new total. The drain therefore runs on the 300th tick. Nothing here clears
				// the count when the set is removed, so it carries over.
				int count = foodCounter.merge(player.m_20148_(), 1, Integer::sum);
				if (count >= 300) {
					decreaseFoodLevel(player);
					// The reset happens even when decreaseFoodLevel changed nothing, so the next
					// attempt is always 300 counted ticks away.
					foodCounter.put(player.m_20148_(), 0);
				}
			}
		}
	}

	private static void applyRegenerationEffect(Player player) {
		// An effect that is still active is not refreshed, so it is added again only after its 600
		// ticks end and only while the food value is above zero.
		if (player.m_36324_().m_38702_() > 0 && !player.m_21023_(MobEffects.f_19605_)) {
			// The effect lasts 600 ticks at amplifier 1, is not ambient, hides its particles and
			// shows its icon.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 1, false, false, true));
		}
	}

	private static void decreaseFoodLevel(Player player) {
		if (player.m_36325_()) {
			FoodData foodData = player.m_36324_();
			int foodLevel = foodData.m_38702_();
			if (foodLevel > 0) {
				// A level of 20 becomes 18, and 1 becomes 0.
				foodData.m_38705_(Math.max(foodLevel - 2, 0));
			}
		}
	}

	private static boolean isWearingFullFleshArmor(Entity entity) {
		if (entity instanceof LivingEntity livingEntity) {
			ItemStack head = livingEntity.m_6844_(EquipmentSlot.HEAD);
			ItemStack chest = livingEntity.m_6844_(EquipmentSlot.CHEST);
			ItemStack legs = livingEntity.m_6844_(EquipmentSlot.LEGS);
			ItemStack feet = livingEntity.m_6844_(EquipmentSlot.FEET);
			// Items are compared by reference, so each slot must hold exactly the registered item.
			// An empty slot or any other item gives false.
			return head.m_41720_() == TheFleshThatHatesModItems.FLESH_MASK_HELMET.get()
					&& chest.m_41720_() == TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE.get()
					&& legs.m_41720_() == TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS.get()
					&& feet.m_41720_() == TheFleshThatHatesModItems.FLESH_BOOT_BOOTS.get();
		}
		return false;
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		// There is no side or damage-source check, so any hit on a fully equipped entity can be
		// dodged.
		if (isWearingFullSkeletalArmor(entity)) {
			Random random = new Random();
			if (random.nextFloat() < 0.15f) { // 15% chance to dodge
				// Canceling the hurt event discards the whole hit, so none of its damage is
				// applied.
				event.setCanceled(true);
			}
		}
	}

	private static boolean isWearingFullSkeletalArmor(Entity entity) {
		if (entity instanceof LivingEntity livingEntity) {
			ItemStack head = livingEntity.m_6844_(EquipmentSlot.HEAD);
			ItemStack chest = livingEntity.m_6844_(EquipmentSlot.CHEST);
			ItemStack legs = livingEntity.m_6844_(EquipmentSlot.LEGS);
			ItemStack feet = livingEntity.m_6844_(EquipmentSlot.FEET);
			return head.m_41720_() == TheFleshThatHatesModItems.SKELETAL_HELMET_HELMET.get()
					&& chest.m_41720_() == TheFleshThatHatesModItems.SKELETAL_CHESTPLATE_CHESTPLATE.get()
					&& legs.m_41720_() == TheFleshThatHatesModItems.SKELETAL_PANTS_LEGGINGS.get()
					&& feet.m_41720_() == TheFleshThatHatesModItems.SKELETAL_BOOTS_BOOTS.get();
		}
		return false;
	}
}
