// Plain stand-in for Minecraft's EntityModelSet, written from the mod's calls: the layer definitions
// loaded at start, each baked into a fresh part tree on request.
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

    /** bakeLayer */
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition layer = roots.get(location);
        if (layer == null)
            throw new IllegalArgumentException("No model for layer " + location);
        return layer.m_171564_();
    }

    /** Takes the layer definitions (the host's resource reload). */
    public void load(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = Map.copyOf(roots);
    }
}
