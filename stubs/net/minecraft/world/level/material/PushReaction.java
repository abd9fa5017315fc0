// Plain stand-in for Minecraft's PushReaction (how pistons treat a block), written from the mod's calls.
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL,
    DESTROY
}
