// Plain stand-in for Minecraft's TargetGoal, written from the mod's calls: keeps a mob's target while it stays
// attackable, within follow range and (if it must see) seen recently.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.pathfinder.Path;

public abstract class TargetGoal extends Goal {
    /** mob */
    protected final Mob f_26135_;
    protected final boolean mustSee;
    private final boolean mustReach;
    private int reachCache;
    private int reachCacheTime;
    private int unseenTicks;
    @Nullable
    protected LivingEntity targetMob;
    protected int unseenMemoryTicks = 60;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.mustSee = mustSee;
        this.mustReach = mustReach;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null)
            target = targetMob;
        if (target == null)
            return false;
        // Minecraft also drops a target on the same scoreboard team as the mob at this point; this
        // stub has no team check.
        if (!f_26135_.m_6779_(target))
            return false;
        double range = m_7623_();
        if (f_26135_.m_20280_(target) > range * range)
            return false;
        if (mustSee) {
            if (f_26135_.m_21574_().m_148306_(target))
                unseenTicks = 0;
            else if (++unseenTicks > m_186073_(unseenMemoryTicks))
                return false;
        }
        f_26135_.m_6710_(target);
        return true;
    }

    /** getFollowDistance */
    protected double m_7623_() {
        return f_26135_.m_21133_(Attributes.f_22277_);
    }

    @Override
    public void m_8056_() {
        reachCache = 0;
        reachCacheTime = 0;
        unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        targetMob = null;
    }

    /** canAttack */
    protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
        if (target == null)
            return false;
        if (!conditions.m_26885_(f_26135_, target))
            return false;
        if (!f_26135_.m_21444_(target.m_20183_()))
            return false;
        if (mustReach) {
            if (--reachCacheTime <= 0)
                reachCache = 0;
            if (reachCache == 0)
                reachCache = canReach(target) ? 1 : 2;
            return reachCache != 2;
        }
        return true;
    }

    private boolean canReach(LivingEntity target) {
        reachCacheTime = m_186073_(10 + f_26135_.m_217043_().m_188503_(5));
        Path path = f_26135_.m_21573_().m_6570_(target, 0);
        if (path == null)
            return false;
        var end = path.m_77395_();
        if (end == null)
            return false;
        double dx = end.f_77271_ - target.m_146903_();
        double dz = end.f_77273_ - target.m_146907_();
        return dx * dx + dz * dz <= 2.25D;
    }
}
