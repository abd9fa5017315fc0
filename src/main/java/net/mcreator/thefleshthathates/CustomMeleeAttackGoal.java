/*
 * Drives a PathfinderMob toward its target and runs an area attack once it is close enough.
 * m_8036_ decides whether to start. It allows a check only every RECHECK_INTERVAL and stores a
 * computed navigationPath. m_8056_ gives that path to the navigation and resets both countdowns.
 * m_8037_ then repaths on its own schedule and counts down attackCooldownTicks each call. It
 * passes the distance it measured to performAttackCheck, which shares the reach rule of
 * getAttackReachSqr with m_8036_.
 */
package net.mcreator.thefleshthathates;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.entity.IDelayedDamage;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;

/**
 * Chases the owner's target and, when in reach and off cooldown, damages every other non-flesh
 * living entity in a box in front of the attacker; the target takes the owner's delayed hit.
 */
public class CustomMeleeAttackGoal extends Goal {
    protected final PathfinderMob attacker;
    private final boolean persistentPursuit;
	private Path navigationPath;
    /**
     * Target position at the last repath in m_8037_; all three at 0.0 is read as no repath yet.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    /**
     * Countdown until m_8037_ may repath again; it is decremented and floored at 0 on each m_8037_
     * call.
     */
    private int recalibrationTicks;
    /**
     * Countdown until the next attack; performAttackCheck attacks only at 0, and resetCooldown
     * refills it.
     */
    public int attackCooldownTicks;
    private final int attackDelay = 15;
    /**
     * Value of m_46467_ at the last accepted m_8036_ check; it starts at 0.
     */
    private long lastUsageTime;
    private static final long RECHECK_INTERVAL = 20L;
	private int pathfindingPenalty = 0;
	private boolean enablePenalty = false;
    private final double aggressiveSpeed;
    private final double normalSpeed;
    private final double attackReach;
    
    public CustomMeleeAttackGoal(PathfinderMob mob, double normalSpeed, double aggressiveSpeed, boolean persist, double attackReach) {
        this.attacker = mob;
        this.normalSpeed = normalSpeed;
        this.persistentPursuit = persist;
        this.aggressiveSpeed = aggressiveSpeed;
        this.attackReach = attackReach;
        // Claiming MOVE and LOOK keeps other goals that need either flag from running alongside
        // this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    
    /**
     * A call within RECHECK_INTERVAL (20) of lastUsageTime returns false at once. Otherwise the
     * time is recorded before the target is tested, so a failed check also waits the full
     * interval.
     */
    public boolean m_8036_() {
        long currentTime = this.attacker.m_9236_().m_46467_();
        if (currentTime - lastUsageTime < RECHECK_INTERVAL) {
            return false;
        } else {
            lastUsageTime = currentTime;
            LivingEntity target = this.attacker.m_5448_();
            if (target != null && target.m_6084_()) {
                if (this.enablePenalty) {
                    if (--this.recalibrationTicks <= 0) {
                        this.navigationPath = this.attacker.m_21573_().m_6570_(target, 0);
                        this.recalibrationTicks = 4 + this.attacker.m_217043_().m_188503_(7);
                        return this.navigationPath != null;
                    } else {
                        return true;
                    }
                } else {
                    this.navigationPath = this.attacker.m_21573_().m_6570_(target, 0);
                    // With no path, the goal still starts if the target is already within
                    // getAttackReachSqr, so a mob that cannot path can attack one beside it.
                    return this.navigationPath != null ? true : this.getAttackReachSqr(target) >= this.attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                }
            } else {
                return false;
            }
        }
    }

     protected double getAttackReachSqr(LivingEntity entity) {
        // Adds the linear attackReach to the square of the target's m_20205_. With attackReach 2.0
        // and width 0.6 this gives 2.0 + 0.36 = 2.36, and that sum is compared directly with the
        // m_20275_ distance.
        return this.attackReach + entity.m_20205_() * entity.m_20205_();
    }
    
    public boolean m_8045_() {
        LivingEntity target = this.attacker.m_5448_();
        // Continues only if all of these hold: the target is set and passes m_6084_. The
        // navigation is not m_26571_, unless persistentPursuit is set. m_21444_ holds for the
        // target's m_20183_. A Player target must fail both m_5833_ and m_7500_.
        return target == null ? false : (!target.m_6084_() ? false : (!this.persistentPursuit && this.attacker.m_21573_().m_26571_() ? false : (!this.attacker.m_21444_(target.m_20183_()) ? false : (!(target instanceof Player) || !target.m_5833_() && !((Player) target).m_7500_()))));
    }
    public void m_8056_() {
        double currentSpeed = this.attacker.m_5912_() ? this.aggressiveSpeed : this.normalSpeed;
        // Uses the navigationPath stored by the last successful m_8036_.
        this.attacker.m_21573_().m_26536_(this.navigationPath, currentSpeed);
        this.attacker.m_21561_(true);
        // Zeroing both countdowns lets the first m_8037_ repath at once and attack on the first
        // call in reach.
        this.recalibrationTicks = 0;
        this.attackCooldownTicks = 0;
    }
    
    public void m_8041_() {
        LivingEntity target = this.attacker.m_5448_();
        // Only a target that fails EntitySelector.f_20406_ is cleared; any other target stays set
        // after the goal stops.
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
            // Measured once, before any repath, and used both for the delay bands below and for
            // the attack check.
            double distance = this.attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            this.recalibrationTicks = Math.max(this.recalibrationTicks - 1, 0);
            // A repath needs three things. First, persistentPursuit or line of sight through
            // m_148306_. Second, an expired delay. Third, one of these: no stored position yet,
            // the target at least 1.0 by m_20275_ from the stored one, or a 5% random roll.
            if ((this.persistentPursuit || this.attacker.m_21574_().m_148306_(target)) && this.recalibrationTicks <= 0 && (this.targetX == 0.0 && this.targetY == 0.0 && this.targetZ == 0.0 || target.m_20275_(this.targetX, this.targetY, this.targetZ) >= 1.0 || this.attacker.m_217043_().m_188501_() < 0.05F)) {
                this.targetX = target.m_20185_();
                this.targetY = target.m_20186_();
                this.targetZ = target.m_20189_();
                this.recalibrationTicks = 4 + this.attacker.m_217043_().m_188503_(7);
                if (this.enablePenalty) {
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
                // Distance bands lengthen the wait: 500 falls past 256 and adds 5, while 2000 adds
                // 10.
                if (distance > 1024.0) {
                    this.recalibrationTicks += 10;
                } else if (distance > 256.0) {
                    this.recalibrationTicks += 5;
                }
                
                double currentSpeed = this.attacker.m_5912_() ? this.aggressiveSpeed : this.normalSpeed;
                // A false result from m_5624_ adds 15, so a failed repath waits longer before the
                // next try.
                if (!this.attacker.m_21573_().m_5624_(target, currentSpeed)) {
                    this.recalibrationTicks += 15;
                }
                this.recalibrationTicks = this.m_183277_(this.recalibrationTicks);
            }
            // Counting down before the check lets an attack happen on the same call the cooldown
            // reaches 0.
            this.attackCooldownTicks = Math.max(this.attackCooldownTicks - 1, 0);
            this.performAttackCheck(target, distance);
        }
    }
    protected void performAttackCheck(LivingEntity target, double distance) {
        if (target == null || this.attacker == null) {
            return;
        }
        
        double reach = getAttackReachSqr(target);
        // An attack needs both distance within getAttackReachSqr and a cooldown of 0. Resetting
        // the cooldown first means this branch runs at most once per attackDelay.
        if (distance <= reach && this.attackCooldownTicks <= 0) {
            this.resetCooldown();
            this.attacker.m_6674_(InteractionHand.MAIN_HAND);
            if(attacker instanceof IDelayedDamage mob)
            {
                mob.triggerDelayedAttack(target);
            }
            // Box relative to the attacker before the shift: x from -3 to +3, y from 0 to +1, z
            // from -3 to +2. It is then moved by the m_20154_ vector. For an attacker at (10, 64,
            // 10) it spans x 7..13, y 64..65, z 7..12 before the move.
            AABB attackArea = new AABB(
                this.attacker.m_20185_() - 3.0D,
                this.attacker.m_20186_(),
                this.attacker.m_20189_() - 3.0D,
                this.attacker.m_20185_() + 3.0D,
                this.attacker.m_20186_() + 1.0D,
                this.attacker.m_20189_() + 2.0D
            ).m_82383_(this.attacker.m_20154_());
            
            List<LivingEntity> entitiesToDamage = this.attacker.m_9236_().m_6443_(
                LivingEntity.class, 
                attackArea,
                e -> e != null && !FleshMobs.isFleshEntity(e) && e != this.attacker && e != target
            );
            
            for (LivingEntity entity : entitiesToDamage) {
                if (entity != null) {
                    // Each entity in the box takes the same amount, the attacker's
                    // Attributes.f_22281_ value cast to float.
                    entity.m_6469_(this.attacker.m_269291_().m_269333_(attacker), (float) this.attacker.m_21133_(Attributes.f_22281_));
                }
            }
        }
    }
    
    protected void resetCooldown() {
        this.attackCooldownTicks = this.m_183277_(this.attackDelay);
    }

    protected double getReachDistance(LivingEntity target) {
        // The square root of getAttackReachSqr; for the 2.36 example above this is about 1.54.
        return Math.sqrt(this.getAttackReachSqr(target));
    }
    
}
