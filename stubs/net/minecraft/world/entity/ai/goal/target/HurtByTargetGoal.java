// Plain stand-in for Minecraft's HurtByTargetGoal, written from the mod's calls: target whoever hurt the mob last,
// optionally alerting mobs of the same class around it.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private boolean alertSameType;
    private int timestamp;
    private final Class<?>[] toIgnoreDamage;
    @Nullable
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        int stamp = f_26135_.m_21213_();
        LivingEntity attacker = f_26135_.m_21188_();
        // Minecraft also refuses here when the attacker is a player and the universalAnger game
        // rule is on; this stub has no game-rule check.
        if (stamp != timestamp && attacker != null) {
            for (Class<?> c : toIgnoreDamage)
                if (c.isAssignableFrom(attacker.getClass()))
                    return false;
            return m_26150_(attacker, HURT_BY_TARGETING);
        }
        return false;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_21188_());
        targetMob = f_26135_.m_5448_();
        timestamp = f_26135_.m_21213_();
        unseenMemoryTicks = 300;
        // Nothing in this stub sets alertSameType to true, so alertOthers is never reached from
        // here; Minecraft turns it on through setAlertOthers.
        if (alertSameType)
            m_26047_();
        super.m_8056_();
    }

    /** alertOthers */
    protected void m_26047_() {
        double range = m_7623_();
        AABB area = new AABB(f_26135_.m_20185_(), f_26135_.m_20186_(), f_26135_.m_20189_(), f_26135_.m_20185_() + 1.0D,
            f_26135_.m_20186_() + 1.0D, f_26135_.m_20189_() + 1.0D).m_82377_(range, 10.0D, range);
        List<? extends Mob> list = f_26135_.m_9236_().m_6443_(f_26135_.getClass(), area, EntitySelector.f_20408_);
        for (Mob other : list) {
            // This stub skips only the mob itself and mobs that already have a target. Minecraft
            // also skips mobs allied to the attacker and, for tamable mobs, those with a different
            // owner.
            if (f_26135_ == other || other.m_5448_() != null)
                continue;
            boolean ignored = false;
            if (toIgnoreAlert != null)
                for (Class<?> c : toIgnoreAlert)
                    if (other.getClass() == c)
                        ignored = true;
            if (!ignored)
                m_5766_(other, f_26135_.m_21188_());
        }
    }

    /** alertOther */
    protected void m_5766_(Mob mob, LivingEntity target) {
        mob.m_6710_(target);
    }
}
