/*
 * A bucket item holding the PUS fluid from TheFleshThatHatesModFluids, with Items.f_42446_ passed
 * to m_41495_, m_41487_ given 1, and common rarity.
 */
package net.mcreator.thefleshthathates.item;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class PusItem extends BucketItem {
	public PusItem() {
		super(TheFleshThatHatesModFluids.PUS, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}


}
