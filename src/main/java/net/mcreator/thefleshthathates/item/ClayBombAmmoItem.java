/*
 * A common item whose only behaviour is an m_8102_ override that returns 0.0F.
 */
package net.mcreator.thefleshthathates.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class ClayBombAmmoItem extends Item {
	public ClayBombAmmoItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public float m_8102_(ItemStack par1ItemStack, BlockState par2Block) {
		// The same value for every stack and every block state, with no lookup.
		return 0.0F;
	}
}
