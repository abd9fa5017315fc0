// Plain stand-in for Minecraft's RandomStrollGoal, written from the mod's calls: now and then walk to a random
// nearby spot (within 10 blocks across and 7 up or down, standing on a solid block).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    public static final int DEFAULT_INTERVAL = 120;
    protected final PathfinderMob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected final double speedModifier;
    protected int interval;
    protected boolean forceTrigger;
    private final boolean checkNoActionTime;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, DEFAULT_INTERVAL);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this(mob, speedModifier, interval, true);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.checkNoActionTime = checkNoActionTime;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_20160_())
            return false;
        if (!forceTrigger) {
            if (checkNoActionTime && mob.m_21216_() >= 100)
                return false;
            if (mob.m_217043_().m_188503_(m_186073_(interval)) != 0)
                return false;
        }
        Vec3 pos = m_7037_();
        if (pos == null)
            return false;
        wantedX = pos.f_82479_;
        wantedY = pos.f_82480_;
        wantedZ = pos.f_82481_;
        forceTrigger = false;
        return true;
    }

    /** getPosition: a random standable spot near the mob, or null */
    @Nullable
    protected Vec3 m_7037_() {
        BlockPos origin = mob.m_20183_();
        // Minecraft picks this position through DefaultRandomPos and keeps the candidate with the
        // best walk-target value. This stub takes the first of up to 10 random columns that holds
        // a standable cell. It scans each column from 7 above down to 7 below, so it returns the
        // highest such cell, and it checks no path or walk value.
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = mob.m_217043_().m_188503_(21) - 10;
            int dz = mob.m_217043_().m_188503_(21) - 10;
            for (int dy = 7; dy >= -7; dy--) {
                BlockPos feet = origin.m_7918_(dx, dy, dz);
                if (standable(feet))
                    return new Vec3(feet.m_123341_() + 0.5D, feet.m_123342_(), feet.m_123343_() + 0.5D);
            }
        }
        return null;
    }

    private boolean standable(BlockPos feet) {
        BlockState below = mob.m_9236_().m_8055_(feet.m_7495_());
        BlockState at = mob.m_9236_().m_8055_(feet);
        BlockState above = mob.m_9236_().m_8055_(feet.m_7494_());
        return below != null && !below.m_60795_() && below.m_280296_() && (at == null || !at.m_280296_())
            && (above == null || !above.m_280296_());
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && !mob.m_20160_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
        super.m_8041_();
    }
}
