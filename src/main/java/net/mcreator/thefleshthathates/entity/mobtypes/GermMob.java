/*
 * Germ-stage flesh mob that multiplies after kills and can gather with other GermMobs to become an
 * awareness-stage entity. m_5993_ records each kill, and m_8119_ waits CALL_DELAY ticks before
 * reacting. It calls nearby GermMobs when world points are at least 3000, or replicates when they
 * are at least the configured minimum. A call steers the three nearest GermMobs to the caller and
 * puts them into bumping. Once they are close and the stage has reached TRANSFORMATION_STAGE,
 * PushAgainstEachOtherGoal is added; after TRANSFORM_DELAY it spawns one random AwarenessStageMobs
 * type and discards the group. Only the calling mob holds a selection, so only it can steer, time
 * out or transform the group.
 */
package net.mcreator.thefleshthathates.entity.mobtypes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.thefleshthathates.AwarenessStageMobs;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshAIs.FleshAI;
import net.mcreator.thefleshthathates.helpers.TimeHelper;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.potion.OneOfUsMobEffect;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class GermMob extends FleshAI {
    /**
     * Set by a kill and cleared once the delayed reaction in m_8119_ has run.
     */
    private boolean hasMadeKill = false;
    private boolean isBumping = false;
    private boolean hasTransformed = false;
    /**
     * Game time at which startBumping ran; the give-up check in m_8119_ measures TRANSFORM_DELAY
     * from here.
     */
    private long bumpingStartTime = 0;
    private long killTime = 0;
    /**
     * Kills counted since the last replication attempt. It caps how many copies replicateGermMob
     * makes, and every attempt zeroes it, including attempts blocked by the cooldown.
     */
    private int killCount = 0;
    private static final int CALL_DELAY = 300;
    private static final int TRANSFORM_DELAY = 200;
    private static final int REQUIRED_MOB_COUNT = 3;
    /**
     * Blocks a second call while a group is forming; only resetBumpingProcess clears it.
     */
    private boolean hasCalledForMobs = false;
    /**
     * Filled only on the mob that made the call, nearest first; called mobs keep an empty list.
     */
    private List<GermMob> selectedMobsForBumping = new ArrayList<>();
    private static final FleshWorld.FleshStage TRANSFORMATION_STAGE = FleshWorld.FleshStage.AWARENESS_STAGE;


    public GermMob(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public void m_5993_(Entity killedEntity, int score, DamageSource source) {
        super.m_5993_(killedEntity, score, source);
        this.hasMadeKill = true;
        this.killTime = this.m_9236_().m_46467_();
        this.killCount++;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        int currentPoints = FleshWorld.getPoints();
        // The reaction runs once game time passes killTime + CALL_DELAY. For example, a kill at
        // tick 1000 acts from tick 1301, and a further kill before then moves killTime forward.
        if (this.hasMadeKill && !this.hasCalledForMobs && this.m_9236_().m_46467_() > this.killTime + CALL_DELAY) {
            // The 3000-point check comes first, so above that level replication happens only
            // through the fallbacks of the call path.
            if (currentPoints >= 3000) {
                callNearbyGermMobs();
            } else if (currentPoints >= TFTHConfiguration.MIN_POINTS_FOR_REPLICATION.get()) {
                replicateGermMob();
                if (this.m_9236_() instanceof ServerLevel) {
                }
            }
            // This flag clears whichever branch ran, even when points were too low for either, so
            // one kill triggers at most one reaction. On that low-points path killCount is not
            // reset and keeps growing.
            this.hasMadeKill = false;
        }

        if (this.isBumping) {
            constantlyMoveTowardsEachOther();
            // On a mob with an empty list, areAllRequiredMobsClose() returns true, so called mobs
            // go straight to the timer once the stage allows. When the group is close but the
            // stage is earlier, neither branch runs and bumping continues.
            if (areAllRequiredMobsClose() && FleshWorld.getCurrentStage().compareTo(TRANSFORMATION_STAGE) >= 0) {
                startTransformationTimer();
            } else if (!areAllRequiredMobsClose() && this.m_9236_().m_46467_() > this.bumpingStartTime + TRANSFORM_DELAY) {
                resetBumpingProcess();
                replicateGermMob();
                if (this.m_9236_() instanceof ServerLevel) {
                    OneOfUsMobEffect.playRandomTransformationSound((ServerLevel) this.m_9236_(), this);
                }
                spawnParticleExplosion();
            }
        }
    }

    private void spawnParticleExplosion() {
        if (!this.m_9236_().f_46443_) { // Only run on the server
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            SimpleParticleType flesh = TheFleshThatHatesModParticleTypes.FLESH.get();

            // Ten separate spawns of count 1 at m_20227_(0.5), each with fresh random offsets
            // scaled by 0.3.
            int particleCount = 10;
            for (int i = 0; i < particleCount; i++) {
                double xOffset = this.f_19796_.m_188583_() * 0.3;
                double yOffset = this.f_19796_.m_188583_() * 0.3;
                double zOffset = this.f_19796_.m_188583_() * 0.3;
                serverLevel.m_8767_(flesh, this.m_20185_(), this.m_20227_(0.5), this.m_20189_(), 1, xOffset, yOffset, zOffset, 0.1);
            }
        }
    }

    private void callNearbyGermMobs() {
        List<GermMob> nearbyGermMobs = getNearbyGermMobs();
        // With fewer than REQUIRED_MOB_COUNT GermMobs in range the mob replicates instead.
        // hasCalledForMobs stays false, so a later kill can try calling again.
        if (nearbyGermMobs.size() >= REQUIRED_MOB_COUNT) {
            this.hasCalledForMobs = true;
            // Keeps the three closest by m_20280_ to the caller, replacing any earlier selection.
            this.selectedMobsForBumping = nearbyGermMobs.stream()
                    .sorted(Comparator.comparingDouble(mob -> mob.m_20280_(this)))
                    .limit(REQUIRED_MOB_COUNT)
                    .collect(Collectors.toList());

            for (GermMob mob : selectedMobsForBumping) {
                // Each chosen mob gets a path to the caller's current x, y and z, then enters
                // bumping, which may start timers through checkAllBumping.
                mob.m_21573_().m_26519_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0D);
                mob.startBumping();
            }
        } else {
            replicateGermMob();
            spawnParticleExplosion();
        }
    }

    /**
     * Re-issued on every tick while bumping, because the caller may move and the first path would
     * point at an old position.
     */
    private void constantlyMoveTowardsEachOther() {
        for (GermMob mob : this.selectedMobsForBumping) {
            mob.m_21573_().m_26519_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0D);
        }
    }

    /**
     * Public so the caller can switch other GermMobs into bumping; bumpingStartTime is set before
     * checkAllBumping runs.
     */
    public void startBumping() {
        this.isBumping = true;
        this.bumpingStartTime = this.m_9236_().m_46467_();
        checkAllBumping();
    }

    /**
     * Clears only this mob's state; mobs in the list keep their own isBumping flag.
     */
    private void resetBumpingProcess() {
        this.isBumping = false;
        this.hasCalledForMobs = false;
        this.selectedMobsForBumping.clear();
    }

    /**
     * Runs a fresh 24-block search around this mob, independent of any caller's selection.
     */
    private void checkAllBumping() {
        List<GermMob> nearbyGermMobs = getNearbyGermMobs();
        if (nearbyGermMobs.size() >= REQUIRED_MOB_COUNT) {
            for (GermMob mob : nearbyGermMobs) {
                // A single nearby GermMob that is not bumping stops the check. Because
                // callNearbyGermMobs starts mobs one by one, a mob started while others in range
                // are still idle returns here.
                if (!mob.isBumping) {
                    return;
                }
            }
            // Takes the first three in the order of the search result, not the caller's
            // distance-sorted selection.
            List<GermMob> selectedMobs = nearbyGermMobs.subList(0, REQUIRED_MOB_COUNT);
            selectedMobs.forEach(GermMob::startTransformationTimer);
        } else {
            // With fewer than three in range, this mob replicates right away.
            replicateGermMob();
        }
    }

    /**
     * Zero at start, so the first attempt passes the cooldown once game time reaches the converted
     * cooldown.
     */
    private long lastReplicationTime = 0;
    private void replicateGermMob() {
        long currentTime = this.m_9236_().m_46467_();
        // The cooldown is configured in seconds and compared in ticks. An attempt inside it zeroes
        // killCount, so the kills counted toward that attempt are lost.
        if (currentTime - lastReplicationTime < TimeHelper.convertSecondsToTicks(TFTHConfiguration.REPLICATION_COOLDOWN_SECONDS.get())) {
            killCount = 0;
            return;
        }

        lastReplicationTime = currentTime;

        // Copies are bounded by both kills and config. For example, killCount 5 with
        // GERMOB_REPLICATION_COUNT 2 makes 2 copies. killCount 0 makes none, yet still restarts
        // the cooldown and plays the particles and sound.
        int copiesToCreate = Math.min(this.killCount, TFTHConfiguration.GERMOB_REPLICATION_COUNT.get());

        for (int i = 0; i < copiesToCreate; i++) {
            try {
                // Reflection on getClass() makes a subclass replicate as its own type. It needs a
                // public (EntityType, Level) constructor; a failure prints the stack trace and
                // skips that copy.
                Class<? extends GermMob> mobClass = this.getClass();
                GermMob newGermMob = mobClass.getConstructor(EntityType.class, Level.class)
                        .newInstance(this.m_6095_(), this.m_9236_());
                // Copies appear at this mob's exact position and rotation.
                newGermMob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                this.m_9236_().m_7967_(newGermMob);
            } catch (InstantiationException | IllegalAccessException |
                     InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        spawnParticleExplosion();
        OneOfUsMobEffect.playRandomTransformationSound((ServerLevel) this.m_9236_(), this);
        killCount = 0;
    }


    private List<GermMob> getNearbyGermMobs() {
        // The search area is an axis-aligned cube reaching 24 on each axis around the mob, so
        // corner positions farther than 24 blocks away still count.
        double searchRadius = 24.0D;
        AABB searchArea = new AABB(this.m_20185_() - searchRadius, this.m_20186_() - searchRadius, this.m_20189_() - searchRadius,
                this.m_20185_() + searchRadius, this.m_20186_() + searchRadius, this.m_20189_() + searchRadius);
        return this.m_9236_().m_45976_(GermMob.class, searchArea);
    }

    /**
     * Active only from TRANSFORMATION_STAGE onward. The first call adds the goal at priority 1;
     * later calls find it there and add nothing.
     */
    private void startTransformationTimer() {
        if (FleshWorld.getCurrentStage().compareTo(TRANSFORMATION_STAGE) >= 0
                && this.f_21345_.m_148105_().stream().noneMatch(goal -> goal.m_26015_() instanceof PushAgainstEachOtherGoal)) {
            this.f_21345_.m_25352_(1, new GermMob.PushAgainstEachOtherGoal(this));
        }
    }

    /**
     * m_8036_ always returns true, so the goal can start as soon as it is added. m_8056_ stores
     * the start time that m_8037_ measures TRANSFORM_DELAY against.
     */
    class PushAgainstEachOtherGoal extends Goal {
        private final GermMob germMob;
        private long startTime;

        PushAgainstEachOtherGoal(GermMob germMob) {
            this.germMob = germMob;
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.startTime = this.germMob.m_9236_().m_46467_();
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            // Past the delay, this call repeats on every tick. transformAllNearbyGermMobs does
            // nothing unless this mob holds a selection of three or more.
            if (this.germMob.m_9236_().m_46467_() > this.startTime + TRANSFORM_DELAY) {
                this.germMob.transformAllNearbyGermMobs();
            }
        }
    }

    void transformAllNearbyGermMobs() {
        if (this.selectedMobsForBumping.size() >= REQUIRED_MOB_COUNT) {
            // The first entry, the one nearest the caller, becomes the awareness-stage entity, and
            // then every listed mob is discarded.
            GermMob transformingMob = this.selectedMobsForBumping.get(0);
            transformingMob.transformIntoAwarenessMob();
            this.selectedMobsForBumping.forEach(mob -> mob.m_142687_(Entity.RemovalReason.DISCARDED));
        }
    }

    private boolean areAllRequiredMobsClose() {
        for (GermMob mob : this.selectedMobsForBumping) {
            // Threshold 4.0 on m_20280_. With an empty list the loop never runs and the method
            // returns true.
            if (mob.m_20280_(this) > 4.0D) {
                return false;
            }
        }
        return true;
    }

    private void transformIntoAwarenessMob() {
        // hasTransformed limits each mob to one spawn, and nothing happens outside a ServerLevel.
        if (!hasTransformed && this.m_9236_() instanceof ServerLevel) {
            hasTransformed = true;
            Random random = new Random();
            // The entity-type collection is copied into a list so that one type can be picked at
            // random by index.
            EntityType<?> randomType = new ArrayList<>(AwarenessStageMobs.ENTITY_TYPES).get(random.nextInt(AwarenessStageMobs.ENTITY_TYPES.size()));
            if (randomType != null) {
                // The result is cast to LivingEntity; a null from m_20615_ skips both the spawn
                // and the particles.
                LivingEntity newEntity = (LivingEntity) randomType.m_20615_(this.m_9236_());
                if (newEntity != null) {
                    newEntity.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                    this.m_9236_().m_7967_(newEntity);
                    spawnParticleExplosion();
                }
            }
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }
}
