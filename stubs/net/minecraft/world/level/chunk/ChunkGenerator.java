// Plain stand-in for Minecraft's ChunkGenerator, written from the mod's calls (a feature's placement
// takes one): world generation is not rebuilt, so the stand-in has no generator of its own.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
