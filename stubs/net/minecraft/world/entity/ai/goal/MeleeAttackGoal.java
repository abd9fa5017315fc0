// Plain stand-in for Minecraft's MeleeAttackGoal, written from the mod's calls: walk to the target and hit it when
// within reach, once per 20 ticks (as in the host).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;

public class MeleeAttackGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private Path path;
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;
    private final int attackInterval = 20;
    private long lastCanUseCheck;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        long time = f_25540_.m_9236_().m_46467_();
        if (time - lastCanUseCheck < 20L)
            return false;
        lastCanUseCheck = time;
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_())
            return false;
        path = f_25540_.m_21573_().m_6570_(target, 0);
        if (path != null)
            return true;
        return m_6639_(target) >= f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_())
            return false;
        if (!followingTargetEvenIfNotSeen)
            return !f_25540_.m_21573_().m_26571_();
        if (!f_25540_.m_21444_(target.m_20183_()))
            return false;
        return !(target instanceof Player) || !target.m_5833_() && !((Player) target).m_7500_();
    }

    @Override
    public void m_8056_() {
        f_25540_.m_21573_().m_26536_(path, speedModifier);
        f_25540_.m_21561_(true);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        LivingEntity target = f_25540_.m_5448_();
        if (!EntitySelector.f_20406_.test(target))
            f_25540_.m_6710_(null);
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null)
            return;
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double distance = f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);
        if ((followingTargetEvenIfNotSeen || f_25540_.m_21574_().m_148306_(target)) && ticksUntilNextPathRecalculation <= 0
            && (pathedTargetX == 0.0D && pathedTargetY == 0.0D && pathedTargetZ == 0.0D
                || target.m_20275_(pathedTargetX, pathedTargetY, pathedTargetZ) >= 1.0D
                || f_25540_.m_217043_().m_188501_() < 0.05F)) {
            pathedTargetX = target.m_20185_();
            pathedTargetY = target.m_20186_();
            pathedTargetZ = target.m_20189_();
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            if (distance > 1024.0D)
                ticksUntilNextPathRecalculation += 10;
            else if (distance > 256.0D)
                ticksUntilNextPathRecalculation += 5;
            if (!f_25540_.m_21573_().m_5624_(target, speedModifier))
                ticksUntilNextPathRecalculation += 15;
            ticksUntilNextPathRecalculation = m_183277_(ticksUntilNextPathRecalculation);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, distance);
    }

    /** checkAndPerformAttack */
    protected void m_6739_(LivingEntity target, double distanceSqr) {
        if (distanceSqr <= m_6639_(target) && ticksUntilNextAttack <= 0) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }

    /** resetAttackCooldown */
    protected void m_25563_() {
        ticksUntilNextAttack = m_183277_(attackInterval);
    }

    /** getAttackReachSqr */
    protected double m_6639_(LivingEntity target) {
        return (double) (f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_());
    }
}
