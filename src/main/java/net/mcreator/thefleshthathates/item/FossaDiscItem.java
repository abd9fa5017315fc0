/*
 * A music disc item playing the FOSSA sound; RecordItem receives 15 and a length of 3380 ticks.
 * FOSSA.get() runs in the constructor, so that sound must be registered first.
 */
package net.mcreator.thefleshthathates.item;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class FossaDiscItem extends RecordItem {
	public FossaDiscItem() {
		super(15, TheFleshThatHatesModSounds.FOSSA.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3380);
	}
}
