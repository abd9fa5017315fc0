/*
 * Melee goal that chases the mob's current target and lands each hit after a delay. tick steers
 * toward the target and re-paths on a randomized countdown. performAttackCheck starts a swing once
 * the target is in reach and the cooldown is over. The hit lands when delayedDamageTicks runs out,
 * followed by a cooldown. recalibrationTicks, the stored target position and the penalty counter
 * are shared between the start check and tick to throttle path recalculation.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class CustomMeleeAttackGoall extends Goal {
    protected final PathfinderMob attacker;
    private final boolean persistentPursuit;
    private Path navigationPath;
    private double targetX;
    private double targetY;
    private double targetZ;
    private int recalibrationTicks;
    public int attackCooldownTicks;
    private final int attackDelay = 20;
    private long lastUsageTime;
    private static final long RECHECK_INTERVAL = 20; // Ограничение на частые вызовы
    /**
     * Extra ticks added to the re-path countdown, used only while enablePenalty is true. It grows
     * by 10 for each path that does not end within 1 of the target and resets to 0 when one does.
     */
    private int pathfindingPenalty = 0; // Штраф за неудачный поиск пути
    private boolean enablePenalty = false; // По умолчанию штраф отключен
    private final double aggressiveSpeed;
    private final double normalSpeed;
    /**
     * Counts down after a swing starts. While it is nonzero a hit is pending, which blocks a new
     * swing.
     */
    private int delayedDamageTicks;
    private final int delayTime;
    private boolean isAttackInitiated = false;

    public CustomMeleeAttackGoall(PathfinderMob mob, double normalSpeed, double aggressiveSpeed, boolean persist, int delayTime) {
        this.attacker = mob;
        this.normalSpeed = normalSpeed;
        this.persistentPursuit = persist;
        this.aggressiveSpeed = aggressiveSpeed;
        this.delayTime = delayTime;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Runs its checks at most once per RECHECK_INTERVAL of game time, storing the time of each
     * call that gets past that throttle. A missing or dead target fails. Without the penalty it
     * computes a fresh path and succeeds if one exists or if the target is already within
     * getReachDistance of m_20275_.
     */
    public boolean m_8036_() {
        long currentTime = attacker.m_9236_().m_46467_();
        if (currentTime - lastUsageTime < RECHECK_INTERVAL) {
            return false; // Ограничиваем частоту вызова метода
        }
        lastUsageTime = currentTime;

        LivingEntity target = this.attacker.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        } else {
            if (enablePenalty) {
                // With the penalty on, a path is computed only when the countdown runs out, and
                // the countdown is then reset to 4 plus m_188503_(7). Between recalculations the
                // check succeeds without looking at any path.
                if (--this.recalibrationTicks <= 0) { // Учитываем возможность включить/выключить штраф
                    this.navigationPath = this.attacker.m_21573_().m_6570_(target, 0);
                    this.recalibrationTicks = 4 + this.attacker.m_217043_().m_188503_(7);
                    return this.navigationPath != null;
                }
                return true;
            } else {
                this.navigationPath = this.attacker.m_21573_().m_6570_(target, 0);
                return this.navigationPath != null || getReachDistance(target) >= this.attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            }
        }
    }

    /**
     * Returns 3 plus the square of the entity's width, e.g. width 0.6 gives 3.36.
     */
    protected double getAttackReachSqr(LivingEntity entity) {
        return 3.0 + entity.m_20205_() * entity.m_20205_();
    }

    /**
     * Keeps running only while all of these hold: the target is alive; pursuit is persistent or
     * m_26571_ is false; the target's block position passes m_21444_; and the target is not a
     * Player for whom m_5833_ or m_7500_ is true.
     */
    public boolean m_8045_() {
        LivingEntity target = this.attacker.m_5448_();
        return target != null
                && target.m_6084_()
                && (this.persistentPursuit || !this.attacker.m_21573_().m_26571_())
                && this.attacker.m_21444_(target.m_20183_())
                && (!(target instanceof Player) || !target.m_5833_() && !((Player)target).m_7500_());
    }

    /**
     * Follows the path stored by the start check, using aggressiveSpeed when m_5912_ is true.
     * Zeroing the countdown and cooldown lets the first tick re-path and swing straight away.
     */
    public void m_8056_() {
        // Меняем скорость перемещения в зависимости от состояния атаки
        double currentSpeed = this.attacker.m_5912_() ? this.aggressiveSpeed : this.normalSpeed;
        this.attacker.m_21573_().m_26536_(this.navigationPath, currentSpeed);
        this.attacker.m_21561_(true);
        this.recalibrationTicks = 0;
        this.attackCooldownTicks = 0;
    }

    /**
     * Clears the target only when EntitySelector.f_20406_ rejects it, then stops navigation.
     */
    public void m_8041_() {
        LivingEntity target = this.attacker.m_5448_();
        if (!EntitySelector.f_20406_.test(target)) {
            this.attacker.m_6710_(null);
        }

        this.attacker.m_21561_(false);
        this.attacker.m_21573_().m_26573_();
    }

    public void m_8037_() {
        LivingEntity target = this.attacker.m_5448_();
        if (target != null) {
            this.attacker.m_21563_().m_24960_(target, 30.0F, 30.0F);
            double distance = this.attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            // Decreases by one each tick and never goes below 0, so the re-path block below
            // becomes possible once it runs out.
            this.recalibrationTicks = Math.max(this.recalibrationTicks - 1, 0);

            // Re-paths when the target is seen or pursuit is persistent and the countdown is done.
            // One more condition must hold: no position is stored yet (all zero), the target is at
            // least 1 from the stored position by m_20275_, or a 5% roll succeeds.
            if ((this.persistentPursuit || this.attacker.m_21574_().m_148306_(target))
                    && this.recalibrationTicks <= 0
                    && (this.targetX == 0.0 && this.targetY == 0.0 && this.targetZ == 0.0 || target.m_20275_(this.targetX, this.targetY, this.targetZ) >= 1.0 || this.attacker.m_217043_().m_188501_() < 0.05F)) {
                this.targetX = target.m_20185_();
                this.targetY = target.m_20186_();
                this.targetZ = target.m_20189_();
                this.recalibrationTicks = 4 + this.attacker.m_217043_().m_188503_(7);

                // The previous penalty is added first, then updated from the current path's end
                // node. It resets to 0 if that node is within 1 of the target and otherwise grows
                // by 10, so three misses in a row add 30 ticks.
                if (enablePenalty) {
                    this.recalibrationTicks += this.pathfindingPenalty;
                    if (this.attacker.m_21573_().m_26570_() != null) {
                        Node finalNode = this.attacker.m_21573_().m_26570_().m_77395_();
                        if (finalNode != null && target.m_20275_(finalNode.f_77271_, finalNode.f_77272_, finalNode.f_77273_) < 1.0) {
                            this.pathfindingPenalty = 0;
                        } else {
                            this.pathfindingPenalty += 10;
                        }
                    } else {
                        this.pathfindingPenalty += 10;
                    }
                }

                // Far targets re-path less often: above 1024 the countdown gains 10 ticks, and
                // above 256 it gains 5.
                if (distance > 1024.0) {
                    this.recalibrationTicks += 10;
                } else if (distance > 256.0) {
                    this.recalibrationTicks += 5;
                }

                double currentSpeed = this.attacker.m_5912_() ? this.aggressiveSpeed : this.normalSpeed;

                // A failed move call adds 15 more ticks before the next attempt.
                if (!this.attacker.m_21573_().m_5624_(target, currentSpeed)) {
                    this.recalibrationTicks += 15;
                }

                this.recalibrationTicks = this.m_183277_(this.recalibrationTicks);
            }

            // The cooldown drops before the reach check, so a swing can start on the same tick the
            // cooldown reaches 0.
            this.attackCooldownTicks = Math.max(this.attackCooldownTicks - 1, 0);
            this.performAttackCheck(target, distance);
            // The counter is set and decreased in the same tick, so delayTime 10 lands the hit 9
            // ticks after the swing starts, and delayTime 1 lands it in the swing's own tick. If
            // the target is dead at zero, the hit is dropped and no cooldown starts.
            if (delayedDamageTicks > 0) {
                delayedDamageTicks--;
                // Наносим урон при достижении задержки
                if (delayedDamageTicks == 0 && target != null && target.m_6084_()) {
                    this.attacker.m_7327_(target);
                    this.resetCooldown();
                }
            }
        }
    }

    /**
     * Uses the same reach formula as the start check, against the distance measured in tick.
     */
    protected void performAttackCheck(LivingEntity target, double distance) {
        double reach = this.getReachDistance(target);
        if (distance <= reach && this.attackCooldownTicks <= 0 && delayedDamageTicks == 0) {
            // Начинаем отсчет задержки, урон наносится через delayTime тиков
            this.delayedDamageTicks = delayTime;
            // Но анимацию запускаем сразу
            this.attacker.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    /**
     * tick calls this right after a delayed hit lands, passing 20 through m_183277_.
     */
    protected void resetCooldown() {
        this.attackCooldownTicks = this.m_183277_(20);
    }

    /**
     * Adds the target's width to the square of twice the attacker's width. For example, widths of
     * 0.6 and 0.6 give 1.2 × 1.2 + 0.6 = 2.04.
     */
    protected double getReachDistance(LivingEntity target) {
        return this.attacker.m_20205_() * 2.0F * this.attacker.m_20205_() * 2.0F + target.m_20205_();
    }
}
