// Plain stand-in for Minecraft's CubeDeformation, written from the mod's calls: how far a box grows on each side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float growX, growY, growZ;

    public CubeDeformation(float grow) {
        this.growX = grow;
        this.growY = grow;
        this.growZ = grow;
    }
}
