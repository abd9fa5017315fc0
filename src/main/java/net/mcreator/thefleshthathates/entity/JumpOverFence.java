/*
 * A goal whose start check also performs the jump. When m_20096_ is true it scans the horizontal
 * neighbours of the mob's block for one of eight listed fence blocks that has Blocks.f_50016_
 * above it. On a match it adds a push toward that fence plus 0.7 upward to the mob's velocity and
 * returns true.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class JumpOverFence extends Goal {

    private final Mob mobEntity;

    public JumpOverFence(Mob mobEntity) {
        this.mobEntity = mobEntity;
    }

    @Override
    public boolean m_8036_() {
        Level currentLevel = this.mobEntity.m_9236_();
        if (this.mobEntity.m_20096_()) {
            BlockPos blockPos = this.mobEntity.m_20183_();
            // Directions are scanned in Direction.values() order, and the first match returns, so
            // at most one push is added per check.
            for (Direction direction : Direction.values()) {
                if (direction.m_122434_().m_122479_()) { // Check for horizontal directions only
                    BlockPos fencePos = blockPos.m_121945_(direction);
                    Block block = currentLevel.m_8055_(fencePos).m_60734_();
                    if (isFence(block) && !isTwoBlocksHigh(fencePos)) {
                        // For a direction whose m_122429_ is 1 and m_122431_ is 0, the added
                        // velocity is (0.3, 0.7, 0.0).
                        double jumpSpeed = 0.3; // Adjust this value to control the speed of the jump
                        this.mobEntity.m_20256_(this.mobEntity.m_20184_().m_82520_(direction.m_122429_() * jumpSpeed, 0.7, 
                                                                                    direction.m_122431_() * jumpSpeed));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isFence(Block block) {
        // The list is rebuilt on every call, and contains compares each entry with the given
        // block.
        List<Block> fenceBlocks = Arrays.asList(
                Blocks.f_50132_, Blocks.f_50479_, Blocks.f_50480_, Blocks.f_50481_, 
                Blocks.f_50482_, Blocks.f_50483_, Blocks.f_50661_, Blocks.f_50662_);
        return fenceBlocks.contains(block);
    }

    private boolean isTwoBlocksHigh(BlockPos fencePos) {
        Level currentLevel = this.mobEntity.m_9236_();
        BlockPos aboveFence = fencePos.m_7494_();
        // Any block other than Blocks.f_50016_ above the fence counts as two blocks high and
        // prevents the jump.
        return currentLevel.m_8055_(aboveFence).m_60734_() != Blocks.f_50016_;
    }
}
