// Plain stand-in for Minecraft's BootstapContext, written from the mod's calls: where a registry
// bootstrap puts its entries.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    /** register */
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);
}
