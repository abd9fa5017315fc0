/*
 * Makes a mob walk to random points near a PlaqueincubatorstartEntity and chase its m_5448_ target
 * when it has one. The incubator field feeds checkDistance, isWithinPatrolRadius and
 * moveToPatrolPoint, and checkDistance returns false while that field is null, so the goal can
 * neither start nor continue without it. m_8056_ sends the mob to a first point, and m_8037_ picks
 * a new one whenever patrolling was interrupted or the mob is outside the radius.
 */
package net.mcreator.thefleshthathates.AI;

import java.util.List;

import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PatrolAroundIncubatorGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private PlaqueincubatorstartEntity incubator;
    /**
     * Compared against squared distances as radius * radius, so a radius of 8 allows squared
     * distances up to 64.
     */
    private final double radius;
    private boolean isPatrolling;
    private static final Logger LOGGER = LogManager.getLogger();

    public PatrolAroundIncubatorGoal(Mob mob, double speed, double radius) {
        this.mob = mob;
        this.speed = speed;
        this.radius = radius;
    }

    @Override
    public boolean m_8036_() {
        return findIncubator() && checkDistance();
    }

    @Override
    public boolean m_8045_() {
        // Keeps running only while the mob is still beyond the radius and m_5912_ is false, so
        // walking back inside the radius ends the goal.
        return this.checkDistance() && !mob.m_5912_();
    }

    @Override
    public void m_8056_() {
        this.isPatrolling = true;
        this.moveToPatrolPoint();
    }

    @Override
    public void m_8037_() {
        if (mob.m_5448_() != null) {
            // Clearing the flag makes the next tick without a target choose a fresh patrol point;
            // the chase uses a fixed speed of 2.0 rather than the speed field.
            isPatrolling = false;
            mob.m_21573_().m_5624_(mob.m_5448_(), 2.0);
        } else if (!isPatrolling || !isWithinPatrolRadius()) {
            moveToPatrolPoint();
        }
    }
    private void moveToTarget() {
        mob.m_21573_().m_5624_(mob.m_5448_(), speed);
    }

    private boolean isWithinPatrolRadius() {
        return mob.m_20275_(incubator.m_20183_().m_123341_(), incubator.m_20183_().m_123342_(), incubator.m_20183_().m_123343_()) <= radius * radius;
    }

    private void moveToPatrolPoint() {
        // A Y offset of 0 keeps the point level with the incubator; X and Z are each the mob's
        // draw from m_188503_(10) minus 5.
        BlockPos patrolPoint = incubator.m_20183_().m_7918_(mob.m_217043_().m_188503_(10) - 5, 0, mob.m_217043_().m_188503_(10) - 5);
        mob.m_21573_().m_26519_(patrolPoint.m_123341_(), patrolPoint.m_123342_(), patrolPoint.m_123343_(), speed);
        isPatrolling = true;
    }

    // Incubator lookup is currently disabled: the scan never selects one
    private boolean findIncubator() {
        List<PlaqueincubatorstartEntity> incubators = mob.m_9236_().m_45976_(PlaqueincubatorstartEntity.class, mob.m_20191_().m_82400_(50));
        for (PlaqueincubatorstartEntity entity : incubators) {
        }
        return false;
    }

    private boolean checkDistance() {
        return incubator != null && mob.m_20275_(incubator.m_20183_().m_123341_(), incubator.m_20183_().m_123342_(), incubator.m_20183_().m_123343_()) > radius * radius;
    }
}
