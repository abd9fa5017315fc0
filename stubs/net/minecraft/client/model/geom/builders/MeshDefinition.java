// Plain stand-in for Minecraft's MeshDefinition, written from the mod's calls: the root part of a mesh.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    /** getRoot */
    public PartDefinition m_171576_() {
        return root;
    }
}
