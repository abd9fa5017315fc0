/*
 * Holds one pending melee hit for a Monster. triggerDelayedAttack arms a countdown of delayTime,
 * and the owner's per-tick calls to tick deal the hit when the countdown reaches zero, provided
 * the target is still alive.
 */
package net.mcreator.thefleshthathates.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DelayedDamageManager {
    private final Monster entity;
    private final Level level;
    private LivingEntity attackTarget;
    private int delayedDamageTicks;
    private final int delayTime;

    public DelayedDamageManager(Monster entity, Level level, int delayTime) {
        this.entity = entity;
        this.level = level;
        this.delayTime = delayTime;
    }

    /**
     * A call while a hit is pending only swaps the target and keeps the countdown, so the hit
     * lands on the latest target at the original time.
     */
    public void triggerDelayedAttack(LivingEntity target) {
        if (delayedDamageTicks <= 0) {
            attackTarget = target;
            delayedDamageTicks = delayTime;
        } else {
            attackTarget = target;
        }
    }

    private void doActualDamage(LivingEntity target) {
        entity.m_7327_(target);
    }

    public void tick() {
        if (delayedDamageTicks > 0) {
            delayedDamageTicks--;
            // With delayTime 3, the third tick after triggering deals the hit. A null or dead
            // target at that point drops the hit, and the next trigger starts a fresh countdown.
            if (delayedDamageTicks == 0 && attackTarget != null && attackTarget.m_6084_()) {
                doActualDamage(attackTarget);
                attackTarget = null;
            }
        }
    }
}
