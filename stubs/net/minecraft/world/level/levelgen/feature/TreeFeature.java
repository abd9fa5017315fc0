// Plain stand-in for Minecraft's TreeFeature: a trunk from the trunk placer and leaves from the
// foliage placer, if the space the feature size asks for is free. Only air counts as free room
// (and the tree's own trunk block, for the space check); block tags are not kept.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class TreeFeature extends Feature<TreeConfiguration> {
    @Override
    public boolean m_225028_(TreeConfiguration config, LevelAccessor level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        int height = config.trunkPlacer.m_226147_(random);
        int foliageHeight = config.foliagePlacer.m_214116_(random, height, config);
        int foliageRadius = config.foliagePlacer.m_214094_(random, height - foliageHeight);
        int freeHeight = maxFreeTreeHeight(level, random, height, origin, config);
        if (freeHeight < height)
            return false;
        for (FoliagePlacer.FoliageAttachment attachment : config.trunkPlacer.m_213934_((pos, state) -> place(level, pos, state), random, freeHeight, origin, config))
            config.foliagePlacer.m_272253_((pos, state) -> place(level, pos, state), random, config, freeHeight, attachment, foliageHeight, foliageRadius);
        return true;
    }

    private static void place(LevelAccessor level, BlockPos pos, BlockState state) {
        if (level.m_8055_(pos).m_60795_())
            level.m_7731_(pos, state, 19);
    }

    /** getMaxFreeTreeHeight: how high the trunk may go before something blocks the space around it */
    private int maxFreeTreeHeight(LevelAccessor level, RandomSource random, int height, BlockPos origin, TreeConfiguration config) {
        for (int y = 0; y <= height + 1; ++y) {
            int size = config.minimumSize.m_6133_(height, y);
            for (int dx = -size; dx <= size; ++dx) {
                for (int dz = -size; dz <= size; ++dz) {
                    BlockPos pos = origin.m_7918_(dx, y, dz);
                    BlockState state = level.m_8055_(pos);
                    if (!state.m_60795_() && state != config.trunkProvider.m_213972_(random, pos))
                        return y - 2;
                }
            }
        }
        return height;
    }
}
