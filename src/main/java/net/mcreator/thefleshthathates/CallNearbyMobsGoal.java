/*
 * A goal holding the MOVE flag that, while the mob's m_5448_() is non-null and a tick-counted
 * cooldown has run out, spawns up to two mobs of the types in entityTypes near it and passes each
 * the same m_5448_() value through m_6710_. Spawn attempts are gated by nearby living entities
 * whose type is in germMobs. The cooldown is shared by the start check and the per-tick method,
 * and both decrement it.
 */
package net.mcreator.thefleshthathates;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class CallNearbyMobsGoal extends Goal {
    private final double radius;
    private int cooldown = 0;
    private final Set<EntityType<?>> germMobs;
    private final Mob mob;
    private final Level level;
    private final Set<EntityType<?>> entityTypes;

    public CallNearbyMobsGoal(Mob mob, double radius, Set<EntityType<?>> germMobs, Level level, Set<EntityType<?>> entityTypes) {
        this.mob = mob;
        this.radius = radius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        this.germMobs = germMobs;
        this.level = level;
        this.entityTypes = entityTypes;
    }

    @Override
    public boolean m_8036_() {
        // Can start only while the cooldown is 0. Once started, the cooldown is set to 1200, and
        // each check made while it is positive counts it down by one.
        if (cooldown > 0) {
            cooldown--;
        }
        return mob.m_5448_() != null && cooldown <= 0;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        // The cooldown is set before spawning, so the next check after a start sees it positive.
        this.cooldown = 1200;
        this.callNearbyMobs();
    }

    @Override
    public void m_8037_() {
        if (cooldown > 0) {
            cooldown--;
        }
    }

    private void callNearbyMobs() {
        // Candidates are living entities inside the mob's box grown by radius, minus m_5448_() and
        // any whose type is not in germMobs; the mob itself counts if its own type is in germMobs.
        List<LivingEntity> list = level.m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(radius), l -> l != mob.m_5448_() && this.germMobs.contains(l.m_6095_()));
        int summonedMobs = 0;
        Random random = new Random();
        for (LivingEntity entity : list) {
            // The list size sets how many attempts are made, while summonedMobs caps successful
            // spawns at two: with five matching entities nearby, two spawns happen and the other
            // three passes do nothing.
            if (summonedMobs < 2) {
                double x = mob.m_20185_() + random.nextDouble() * 4.0 - 2.0;
                double y = mob.m_20186_();
                double z = mob.m_20189_() + random.nextDouble() * 4.0 - 2.0;

                // entityTypes must not be empty here, because nextInt(0) throws; the set is copied
                // into a new array on every attempt.
                EntityType<?> entityTypeToSummon = entityTypes.toArray(new EntityType<?>[0])[random.nextInt(entityTypes.size())];
                Entity summonedEntity = entityTypeToSummon.m_20615_(level);

                if (summonedEntity != null && summonedEntity instanceof Mob) {
                    Mob summonedMob = (Mob) summonedEntity;
                    summonedMob.m_7678_(x, y, z, random.nextFloat() * 360.0F, 0.0F);
                    summonedMob.m_6710_(mob.m_5448_());
                    // The mob is added to the level only when f_46443_ is false, yet summonedMobs
                    // still counts it either way.
                    if (!level.f_46443_) {
                        level.m_7967_(summonedMob);
                    }
                    summonedMobs++;
                }
            }
        }
    }
}
