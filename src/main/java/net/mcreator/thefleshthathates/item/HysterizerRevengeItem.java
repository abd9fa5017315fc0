/*
 * A weapon item that adds bonus damage on every third hit by a player. On each hit, m_7579_ calls
 * incrementHitCount, which wears the stack and raises the tag count. isThirdHit then tests that
 * count modulo 3, and only for a Player attacker does applyDoubleDamage deal 26 through the
 * invisattack source before resetHitCount zeroes it. m_7167_ adds two modifiers for the main hand
 * only.
 */
package net.mcreator.thefleshthathates.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.thefleshthathates.ModDamageSources;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The hit counter is kept in the stack's tag as "hitCount", apart from the damage m_41773_ reads,
 * so hits wear the sword as usual, and a hit that does not wear it (creative) still counts.
 */
public class HysterizerRevengeItem extends Item {
	public HysterizerRevengeItem() {
		super(new Item.Properties().m_41503_(2031).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_6473_() {
		return 15;
	}

	@Override
	public float m_8102_(ItemStack par1ItemStack, BlockState par2Block) {
		return 1.5F;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Other slots get the parent's modifiers unchanged; the main hand gets the parent's plus
		// 11 and -2.4, both ADDITION, under the f_41374_ and f_41375_ ids.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 11, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Increment hit count
		incrementHitCount(stack, attacker);

		// Check for the third hit
		if (isThirdHit(stack) && isPlayerAttacker(attacker)) {
			// The count is raised before the check, so it is never 0 when tested. For a player,
			// hits store 1, 2, 3; at 3 the bonus lands and the count returns to 0. For a
			// non-player the count is never reset and passes the modulo test at 6, 9 and so on, to
			// no effect.
			applyDoubleDamage(target, attacker);
			resetHitCount(stack);
		}

		return super.m_7579_(stack, target, attacker);
	}

	private void incrementHitCount(ItemStack stack, LivingEntity attacker) {
		stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
		// The count lives on the stack's tag, so it stays with the item rather than with the
		// holder.
		stack.m_41784_().m_128405_("hitCount", stack.m_41784_().m_128451_("hitCount") + 1);
	}

	private boolean isThirdHit(ItemStack stack) {
		return stack.m_41784_().m_128451_("hitCount") % 3 == 0;
	}

	private boolean isPlayerAttacker(LivingEntity attacker) {
		return attacker instanceof Player;
	}

	private void applyDoubleDamage(LivingEntity target, LivingEntity attacker) {
		Player playerAttacker = (Player) (attacker);
			DamageSource invisattack = new ModDamageSources(attacker.m_9236_().m_9598_()).invisattack();
			// The 26 is fixed, independent of any attribute of the attacker, and is dealt on top
			// of the normal hit.
			target.m_6469_(invisattack, 26);
	}

	private void resetHitCount(ItemStack stack) {
		stack.m_41784_().m_128405_("hitCount", 0);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Parent lines come first, then the two fixed lines in this order.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("With this sword"));
		list.add(Component.m_237113_("your humanity is called into question"));
	}
}
