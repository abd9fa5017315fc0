// Plain stand-in for Minecraft's Feature, written from the mod's calls: a kind of thing placed in
// the world from a configuration.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /** TREE */
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature();

    /** place: sets the feature's blocks at origin; false if it did not fit */
    public abstract boolean m_225028_(FC config, LevelAccessor level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin);
}
