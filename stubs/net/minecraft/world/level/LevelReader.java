// Plain stand-in for Minecraft's LevelReader, written from the mod's calls: reads a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    /** getHeight: the y just above the highest block counted by the heightmap type */
    int m_6924_(Heightmap.Types type, int x, int z);

    /** isClientSide */
    boolean m_5776_();

    /** registryAccess */
    RegistryAccess m_9598_();

    /** getMinBuildHeight */
    int m_141937_();

    /** isEmptyBlock */
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }
}
