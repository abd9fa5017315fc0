// Plain stand-in for Minecraft's StructurePlaceSettings, written from the mod's calls: the default
// settings, no rotation and no mirroring (the stand-in keeps no other options).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
    public StructurePlaceSettings() {
    }
}
