/*
 * Builds a SwordItem from an inline Tier of six fixed values, plus the int 3, the float -2.4f and
 * default Item.Properties. The Tier matches FleshAxeItem's except m_6631_, which is 4f here and 7f
 * in the axe.
 */
package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A flesh-made sword, built like ScalpelItem with its own tier.
 */
public class FleshSwordItem extends SwordItem {
	public FleshSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 500;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
