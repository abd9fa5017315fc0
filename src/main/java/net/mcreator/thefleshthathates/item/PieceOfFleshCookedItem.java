/*
 * A food item given the values -4 and -0.5f and three effects, each with probability 1, so all
 * three apply on eating. Two effects last 1200 ticks (60 s) and one lasts 300 ticks (15 s); the
 * first has amplifier 4.
 */
package net.mcreator.thefleshthathates.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PieceOfFleshCookedItem extends Item {
	public PieceOfFleshCookedItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(-4).m_38758_(-0.5f).m_38757_().effect(() -> new MobEffectInstance(MobEffects.f_19604_, 1200, 4), 1).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 300, 0), 1).effect(() -> new MobEffectInstance(MobEffects.f_19597_, 1200, 0), 1).m_38767_()));
	}
}
