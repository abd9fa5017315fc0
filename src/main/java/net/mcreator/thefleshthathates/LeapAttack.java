/*
 * Goal that makes a mob leap toward its target when the target is more than about 5.7 blocks away.
 * The goal can start only on land, outside water, and on a 1-in-5 roll each time it is checked. It
 * gives one burst of velocity at the start, then stays active while the mob is airborne, turning
 * the mob's head toward the target.
 */
package net.mcreator.thefleshthathates;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class LeapAttack extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private final float leapStrength;

    public LeapAttack(Mob mob, float leapStrength) {
        this.mob = mob;
        this.leapStrength = leapStrength;
        // Claiming JUMP and MOVE keeps other goals that use those flags from running during the
        // leap.
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        target = mob.m_5448_();
        if (target == null) return false;

        if (mob.m_20069_()) return false;
        double distanceSq = mob.m_20280_(target);
        // 32 is a squared distance, about 5.66 blocks; at closer range the goal never starts.
        if (distanceSq > 32.0) {
            if (!mob.m_20096_()) return false;
            return mob.m_217043_().m_188503_(5) == 0;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // The goal ends as soon as the mob lands.
        return !mob.m_20096_();
    }

    @Override
    public void m_8037_() {
        if (mob.m_5448_() != null) {
            mob.m_21563_().m_24960_(mob.m_5448_(), 10.0F, (float)mob.m_8132_());
        }
    }

    @Override
    public void m_8056_() {
        // The y difference is dropped before normalising, so the leap strength scales only
        // horizontal speed and the vertical speed stays fixed at 0.5.
        Vec3 horizontalDirection = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_()).m_82541_();
        double jumpHeight = 0.5;
        mob.m_20334_(horizontalDirection.f_82479_ * leapStrength, jumpHeight, horizontalDirection.f_82481_ * leapStrength);
    }
}
