// Plain stand-in for Minecraft's MoverType, written from the mod's calls.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
