// Plain stand-in for Minecraft's FeatureSize: how wide the free space around a tree must be at
// each height.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
    /** getSizeAtHeight */
    public abstract int m_6133_(int treeHeight, int y);

    /** The CODEC's encoding, as a data file holds it. */
    public abstract com.google.gson.JsonObject toJson();
}
