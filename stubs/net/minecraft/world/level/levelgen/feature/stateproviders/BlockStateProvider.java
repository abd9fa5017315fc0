// Plain stand-in for Minecraft's BlockStateProvider, written from the mod's calls: picks the block
// state a feature places at a position.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /** simple(Block): always the block's default state */
    public static SimpleStateProvider m_191382_(Block block) {
        return m_191384_(block.m_49966_());
    }

    /** simple(BlockState) */
    public static SimpleStateProvider m_191384_(BlockState state) {
        return new SimpleStateProvider(state);
    }

    /** getState */
    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    /** The CODEC's encoding, as a data file holds it. */
    public abstract com.google.gson.JsonObject toJson();
}
