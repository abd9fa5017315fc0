/*
 * A plain rare item with no behaviour of its own and m_41487_ given 1.
 */
package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DamnedFleshEyeItem extends Item {
	public DamnedFleshEyeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
