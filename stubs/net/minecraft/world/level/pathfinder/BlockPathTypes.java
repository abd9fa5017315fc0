// Plain stand-in for Minecraft's BlockPathTypes, written from the mod's calls: kinds of path cells with their default malus.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_FIRE(8.0F), DANGER_OTHER(8.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }
}
