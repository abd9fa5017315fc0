// Plain stand-in for Minecraft's HolderLookup, written from the mod's calls (the datagen provider's
// type): a source of registry entries.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
