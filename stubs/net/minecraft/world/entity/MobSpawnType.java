// Plain stand-in for Minecraft's MobSpawnType, written from the mod's calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWN_EGG, COMMAND
}
