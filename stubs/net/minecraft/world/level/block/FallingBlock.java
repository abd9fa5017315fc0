// Plain stand-in for Minecraft's FallingBlock, written from the mod's calls. Placed or updated over
// a free cell, it schedules a tick (2 ticks later, as in the host); the tick moves the state straight
// down onto the first non-free cell below (no falling entity, plain).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.m_186460_(pos, this, this.m_7198_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, this.m_7198_());
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_53241_(level.m_8055_(pos.m_7495_())) && pos.m_123342_() > level.m_141937_()) {
            BlockPos target = pos;
            while (target.m_123342_() > level.m_141937_() && m_53241_(level.m_8055_(target.m_7495_()))) target = target.m_7495_();
            BlockState landedOn = level.m_8055_(target);
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(target, state, 3);
            this.m_142525_(level, target, state, landedOn);
        }
    }

    /** onLand */
    public void m_142525_(Level level, BlockPos pos, BlockState fallingState, BlockState landedState) {
    }

    /** getDelayAfterPlace */
    protected int m_7198_() {
        return 2;
    }

    /** isFree: air, fire, a liquid or a replaceable block. */
    public static boolean m_53241_(BlockState state) {
        return state.m_60795_() || state.m_60713_(Blocks.f_50083_) || state.m_278721_() || state.m_247087_();
    }
}
