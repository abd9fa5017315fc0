// Plain stand-in for Minecraft's IntProvider, written from the mod's calls: an int drawn per use.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    /** sample */
    public abstract int m_214085_(RandomSource random);

    /** The CODEC's encoding, as a data file holds it. */
    public abstract com.google.gson.JsonElement toJson();
}
