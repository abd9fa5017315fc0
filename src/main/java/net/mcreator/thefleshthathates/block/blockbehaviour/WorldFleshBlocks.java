/*
 * Base class for flesh blocks that destroy themselves near Blocks.f_50083_ or Blocks.f_49991_ on
 * server ticks. Each m_213897_ call first replaces Blocks.f_50083_ directly above with
 * Blocks.f_50016_. It then removes the block and deducts FleshWorld points when any position
 * checked by isAdjacentToFireOrLava holds either block. Finally, it gives a neighbouring block
 * another small chance to remove it.
 */
package net.mcreator.thefleshthathates.block.blockbehaviour;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WorldFleshBlocks extends Block {

    public WorldFleshBlocks(BlockBehaviour.Properties properties) {
        // m_60977_ is applied to every Properties passed in, so each subclass gets it without
        // adding it to its own chain.
        super(properties.m_60977_());
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(state, world, pos, random);

        // This runs before the checks below, so by the time isBlockOnFire looks above, any
        // Blocks.f_50083_ there has already been replaced with Blocks.f_50016_.
        extinguishFireAbove(world, pos, random);

        if (isBlockOnFire(world, pos)) {
        	isFireBlockOnTop(world, pos);
            world.m_7471_(pos, false);
            FleshWorld.subtractPointsForDestroyedBlock(world);

            if (random.m_188503_(100) < 10) {
            }
        }

        if (isAdjacentToFireOrLava(world, pos)) {
            // Removes the block only when m_188503_(300) returns a value below 1. Unlike the
            // branch above, this removal subtracts no FleshWorld points.
            if (random.m_188503_(300) < 1) {
                world.m_7471_(pos, false);

            }
        }
    }
    private void extinguishFireAbove(ServerLevel world, BlockPos pos, RandomSource random) {
        BlockPos posAbove = pos.m_7494_();
            // Only the single position above is cleared; Blocks.f_50083_ at any other neighbour is
            // left for the checks in m_213897_.
            if (world.m_8055_(posAbove).m_60713_(Blocks.f_50083_)) {
                world.m_7731_(posAbove, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    private void transferFireUpwards(ServerLevel world, BlockPos pos, RandomSource random) {
        BlockPos abovePos = pos.m_7494_();
        if (world.m_46859_(abovePos) && isFireBlockOnTop(world, pos)) {
            world.m_7731_(abovePos, Blocks.f_50083_.m_49966_(), 3);
        }
    }

    private void transferFireDownwards(ServerLevel world, BlockPos pos, RandomSource random) {
        BlockPos belowPos = pos.m_7495_();
        if (world.m_46859_(belowPos)) {
            world.m_7731_(belowPos, Blocks.f_50083_.m_49966_(), 3);
        }
    }

    private boolean isFireBlockOnTop(ServerLevel world, BlockPos pos) {
        BlockState stateAbove = world.m_8055_(pos.m_7494_());
        return stateAbove.m_60713_(Blocks.f_50083_);
    }

    private boolean isBlockOnFire(ServerLevel world, BlockPos pos) {
        return isAdjacentToFireOrLava(world, pos) || isFireBlockOnTop(world, pos);
    }

    private boolean isAdjacentToFireOrLava(ServerLevel world, BlockPos pos) {
        BlockPos[] adjacentPositions = {
                pos.m_122012_(),
                pos.m_122019_(),
                pos.m_122029_(),
                pos.m_122024_(),
                pos.m_7494_(),
                pos.m_7495_()
        };
        // Returns true on the first match, so the scan can stop early. If none of the six
        // positions built from pos holds Blocks.f_50083_ or Blocks.f_49991_, the result is false.
        for (BlockPos adjacentPos : adjacentPositions) {
            BlockState adjacentBlockState = world.m_8055_(adjacentPos);
            if (adjacentBlockState.m_60713_(Blocks.f_50083_) || adjacentBlockState.m_60713_(Blocks.f_49991_)) {
                return true;
            }
        }
        return false;
    }
}
