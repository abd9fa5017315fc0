// Plain stand-in for Minecraft's ItemLike, written from the mod's calls: anything with an item form.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** asItem */
    Item m_5456_();
}
