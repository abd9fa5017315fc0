// Plain stand-in for Minecraft's WallClimberNavigation, written from the mod's calls: ground navigation that,
// once its path is used up, keeps heading for the block it was sent to (a climbing mob goes up the wall there).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class WallClimberNavigation extends GroundPathNavigation {
    @Nullable
    private BlockPos pathToPosition;

    public WallClimberNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        this.pathToPosition = pos;
        return super.m_7864_(pos, accuracy);
    }

    @Override
    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        this.pathToPosition = entity.m_20183_();
        return super.m_6570_(entity, accuracy);
    }

    @Override
    public boolean m_5624_(Entity entity, double speedModifier) {
        Path path = m_6570_(entity, 0);
        if (path != null)
            return m_26536_(path, speedModifier);
        this.pathToPosition = entity.m_20183_();
        this.f_26497_ = speedModifier;
        return true;
    }

    @Override
    public void m_7638_() {
        if (!m_26571_()) {
            super.m_7638_();
        } else if (pathToPosition != null) {
            if (!closeTo(pathToPosition.m_123342_() + 0.5D) && !(f_26494_.m_20186_() > (double) pathToPosition.m_123342_()
                    && closeTo(Math.floor(f_26494_.m_20186_()) + 0.5D))) {
                f_26494_.m_21566_().m_6849_(pathToPosition.m_123341_(), pathToPosition.m_123342_(), pathToPosition.m_123343_(), f_26497_);
            } else {
                pathToPosition = null;
            }
        }
    }

    private boolean closeTo(double centreY) {
        double dx = pathToPosition.m_123341_() + 0.5D - f_26494_.m_20185_();
        double dy = centreY - f_26494_.m_20186_();
        double dz = pathToPosition.m_123343_() + 0.5D - f_26494_.m_20189_();
        double width = f_26494_.m_20205_();
        return dx * dx + dy * dy + dz * dz < width * width;
    }
}
