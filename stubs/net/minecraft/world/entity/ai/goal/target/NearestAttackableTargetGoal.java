// Plain stand-in for Minecraft's NearestAttackableTargetGoal, written from the mod's calls: now and then target the
// nearest entity of a class (within follow range, passing the selector and, if asked, in sight).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable
    protected LivingEntity target;
    protected TargetingConditions targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.randomInterval = m_186073_(randomInterval);
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.targetConditions = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0)
            return false;
        m_26073_();
        return target != null;
    }

    /** getTargetSearchArea */
    protected AABB m_7255_(double range) {
        return f_26135_.m_20191_().m_82377_(range, 4.0D, range);
    }

    /** findTarget: the nearest entity of the class that passes the conditions */
    protected void m_26073_() {
        TargetingConditions conditions = targetConditions.m_26883_(m_7623_());
        LivingEntity best = null;
        double bestDistance = -1.0D;
        // Players are gathered from the search box like any other class here; Minecraft finds
        // player targets with getNearestPlayer instead of a box query.
        for (T candidate : f_26135_.m_9236_().m_6443_(targetType, m_7255_(m_7623_()), e -> true)) {
            if (!conditions.m_26885_(f_26135_, candidate))
                continue;
            double d = candidate.m_20275_(f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
            if (bestDistance == -1.0D || d < bestDistance) {
                bestDistance = d;
                best = candidate;
            }
        }
        target = best;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(target);
        super.m_8056_();
    }
}
