// Plain stand-in for Minecraft's Registry, written from the mod's calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
    /** key: the registry's own key */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getHolder */
    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    /** getHolderOrThrow */
    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
    }
}
