// Plain stand-in for Minecraft's Pose, written from the mod's calls.
package net.minecraft.world.entity;

public enum Pose {
    STANDING, DYING
}
