package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A plain item with no behaviour of its own: common rarity, m_41487_ given 64.
 */
public class TendonsItem extends Item {
	public TendonsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
