// Plain stand-in for Minecraft's BakedModel, written from the mod's calls: only whether the item is drawn
// by a renderer of its own (model json is not read).
package net.minecraft.client.resources.model;

public interface BakedModel {
    /** isCustomRenderer */
    boolean m_7521_();
}
