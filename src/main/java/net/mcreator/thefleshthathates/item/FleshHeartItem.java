package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A loot drop of the larger flesh mobs; no overrides.
 */
public class FleshHeartItem extends Item {
	public FleshHeartItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
