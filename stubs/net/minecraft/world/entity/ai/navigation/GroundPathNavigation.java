// Plain stand-in for Minecraft's GroundPathNavigation, written from the mod's calls: paths to a position move the
// goal down through air onto the ground, or up out of solid blocks, as in the host.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    private boolean isAir(BlockPos pos) {
        BlockState state = f_26495_.m_8055_(pos);
        return state == null || state.m_60795_();
    }

    private boolean isSolid(BlockPos pos) {
        BlockState state = f_26495_.m_8055_(pos);
        return state != null && !state.m_60795_() && state.m_280296_();
    }

    @Override
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        int min = f_26495_.m_141937_();
        int max = min + 384;
        if (isAir(pos)) {
            BlockPos below = pos.m_7495_();
            while (below.m_123342_() > min && isAir(below))
                below = below.m_7495_();
            if (below.m_123342_() > min)
                return super.m_7864_(below.m_7494_(), accuracy);
            while (below.m_123342_() < max && isAir(below))
                below = below.m_7494_();
            pos = below;
        }
        if (!isSolid(pos))
            return super.m_7864_(pos, accuracy);
        BlockPos above = pos.m_7494_();
        while (above.m_123342_() < max && isSolid(above))
            above = above.m_7494_();
        return super.m_7864_(above, accuracy);
    }
}
