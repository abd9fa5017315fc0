package net.mcreator.thefleshthathates;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;

/**
 * Keeps the chunk of an incubator loaded: the chunk is force-loaded when the incubator spawns and
 * released when it dies.
 */
public class EntityChunkLoaderHelper {

    public void loadChunkForEntity(Entity entity, ServerLevel level) {
        ChunkPos chunkPos = new ChunkPos(entity.m_20183_());
        level.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, true);
    }

    public void unloadChunkForEntity(ChunkPos chunkPos, ServerLevel level) {
        level.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, false);
    }
}
