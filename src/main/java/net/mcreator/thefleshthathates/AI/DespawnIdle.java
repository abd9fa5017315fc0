/*
 * Removes a mob that has had neither a target nor an active path for longer than idleThreshold
 * ticks, unless one of its goals is a PatrolAroundIncubatorGoal. m_8036_ both refreshes the idle
 * timer and tests it, so activity is only noticed while that check is being called. m_8056_
 * credits FleshWorld with points for the mob, shows flesh particles, plays a transformation sound
 * on server levels and ends by discarding the mob.
 */
package net.mcreator.thefleshthathates.AI;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.potion.OneOfUsMobEffect;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DespawnIdle extends Goal {
    private final Mob mob;
    private long lastActiveTime;
    private final long idleThreshold; // Time threshold for idle in game ticks
    private static final Logger LOGGER = LogManager.getLogger();

    public DespawnIdle(Mob mob, long idleThreshold) {
        this.mob = mob;
        // The idle clock starts at construction, so a fresh mob needs a full idleThreshold before
        // it can qualify.
        this.lastActiveTime = mob.m_9236_().m_46467_();
        this.idleThreshold = idleThreshold;
    }

    
    private void spawnTransformationParticles() {
        if (this.mob.m_9236_() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) this.mob.m_9236_();
            SimpleParticleType flesh = TheFleshThatHatesModParticleTypes.FLESH.get();
            for (int i = 0; i < 10; ++i) {
                double xOffset = this.mob.m_217043_().m_188583_() * 0.02;
                double yOffset = this.mob.m_217043_().m_188583_() * 0.02;
                double zOffset = this.mob.m_217043_().m_188583_() * 0.02;
                serverLevel.m_8767_(flesh, this.mob.m_20208_(0.5), this.mob.m_20187_(), this.mob.m_20262_(0.5), 1, xOffset, yOffset, zOffset, 0.1);
            }
        }
    }


    @Override
    public boolean m_8036_() {
        // Check if the mob has the PatrolAroundIncubatorGoal
        if (hasPatrolAroundIncubatorGoal()) {
            // Returning here skips the timer update below, so lastActiveTime stays where it was
            // while such a goal is present.
            return false;
        }

        long currentTime = mob.m_9236_().m_46467_();
        if (mob.m_5448_() != null || !mob.m_21573_().m_26571_()) {
            lastActiveTime = currentTime; // Chasing or moving counts as active
        }
        // Strictly greater: with idleThreshold 200 and last activity at 1000, the first qualifying
        // time is 1201.
        boolean isIdleLongEnough = (currentTime - lastActiveTime) > idleThreshold;

        return isIdleLongEnough;
    }

    @Override
    public void m_8056_() {
        if (mob instanceof LivingEntity) {
            int points = FleshWorld.calculatePointsForDespawnedFleshEntity(mob);
            FleshWorld.addPoints(points, mob.m_9236_());
        }

        // Spawn transformation particles
        spawnTransformationParticles();

        // Play transformation sound
        if (this.mob.m_9236_() instanceof ServerLevel) {
            OneOfUsMobEffect.playRandomTransformationSound((ServerLevel)this.mob.m_9236_(), this.mob);
        }

        // Removal comes last, so the points, particles and sound all use the mob while it is still
        // in the level.
        mob.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    private boolean hasPatrolAroundIncubatorGoal() {
        // The whole goal list is streamed on every m_8036_ call, and m_26015_ gives the goal held
        // inside each entry.
        GoalSelector goalSelector = mob.f_21345_;

        // Check all goals in the goal selector
        return goalSelector.m_148105_().stream()
                .anyMatch(goal -> goal.m_26015_() instanceof PatrolAroundIncubatorGoal);
    }


}
