// Plain stand-in for Minecraft's FoliagePlacer: the leaves a tree puts around its trunk top.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** createFoliage */
    public void m_272253_(BiConsumer<BlockPos, BlockState> foliageSetter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius) {
        this.m_213633_(foliageSetter, random, config, maxFreeTreeHeight, attachment, foliageHeight, foliageRadius, this.offset.m_214085_(random));
    }

    /** createFoliage, with the sampled offset */
    protected abstract void m_213633_(BiConsumer<BlockPos, BlockState> foliageSetter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset);

    /** foliageHeight */
    public abstract int m_214116_(RandomSource random, int height, TreeConfiguration config);

    /** foliageRadius */
    public int m_214094_(RandomSource random, int trunkHeight) {
        return this.radius.m_214085_(random);
    }

    /** shouldSkipLocation, with the distances made positive */
    protected abstract boolean m_214203_(RandomSource random, int localX, int localY, int localZ, int range, boolean large);

    /** placeLeavesRow: a square of leaves at one height, corners as the placer decides */
    protected void m_225628_(BiConsumer<BlockPos, BlockState> foliageSetter, RandomSource random, TreeConfiguration config, BlockPos pos, int range, int localY, boolean large) {
        for (int dx = -range; dx <= range; ++dx) {
            for (int dz = -range; dz <= range; ++dz) {
                if (!m_214203_(random, Math.abs(dx), localY, Math.abs(dz), range, large)) {
                    BlockPos leafPos = pos.m_7918_(dx, localY, dz);
                    foliageSetter.accept(leafPos, config.foliageProvider.m_213972_(random, leafPos));
                }
            }
        }
    }

    public record FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
    }

    /** The CODEC's encoding, as a data file holds it. */
    public abstract com.google.gson.JsonObject toJson();
}
