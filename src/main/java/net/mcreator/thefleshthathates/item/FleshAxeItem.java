/*
 * Builds an AxeItem from an inline Tier of six fixed values, plus the int 1, the float -3f and
 * default Item.Properties. The Tier matches FleshSwordItem's except m_6631_, which is 7f here and
 * 4f there.
 */
package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A flesh-made axe, built like ScalpelItem with its own tier.
 */
public class FleshAxeItem extends AxeItem {
	public FleshAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 500;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 7f;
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
		}, 1, -3f, new Item.Properties());
	}
}
