// Plain stand-in for Minecraft's LevelChunk: a loaded column of a level. The level keeps the blocks
// themselves; a chunk is the handle the load and unload events carry.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        super(pos);
        this.level = level;
    }
}
