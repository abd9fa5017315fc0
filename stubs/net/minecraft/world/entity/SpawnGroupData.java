// Plain stand-in for Minecraft's SpawnGroupData, written from the mod's calls: data shared by a group spawned together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
