/*
 * A SwordItem whose Tier values are fixed in an anonymous class, with 3 and -2.5f passed on to the
 * SwordItem constructor. When a player hits a mob whose type is in FleshMobs.ENTITY_TYPES, the hit
 * may deal extra damage through the invisattack source.
 */
package net.mcreator.thefleshthathates.item;

import java.util.Random;

import net.mcreator.thefleshthathates.ModDamageSources;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;

public class ScalpelItem extends SwordItem {
	public ScalpelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 638;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.5f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The bonus runs only where the level's f_46443_ is false; the parent's hit handling runs
		// in every case.
		if (attacker instanceof Player && !target.m_9236_().f_46443_) {
			// Only flesh mobs take the bonus damage
			if (FleshMobs.ENTITY_TYPES.contains(target.m_6095_())) {
				Random rand = new Random();
				if (rand.nextFloat() < 0.3) { // 30% chance
					DamageSource fleshattack = new ModDamageSources(target.m_9236_().m_9598_()).invisattack();
					// The bonus is the attacker's f_22281_ attribute value times 3; for a value of
					// 7, the extra damage is 21, dealt as a separate hit.
					float damage = (float) attacker.m_21051_(Attributes.f_22281_).m_22135_() * 3;
					target.m_6469_(fleshattack, damage);
				}
			}
		}
		return super.m_7579_(stack, target, attacker);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
