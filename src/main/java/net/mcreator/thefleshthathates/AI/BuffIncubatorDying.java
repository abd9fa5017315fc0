package net.mcreator.thefleshthathates.AI;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class BuffIncubatorDying extends Goal {
    private final Mob mob;
    private final double healthThreshold; // 0.25 for 25%
    private final int effectDurationSeconds;
    private final int rangeDeal;
    private final int cooldownTicks; // Store the cooldown duration
    private int cooldownCounter; // Counts down in ticks

    public BuffIncubatorDying(Mob mob, int effectDurationSeconds, int rangeDeal) {
        this.mob = mob;
        this.healthThreshold = 0.25; // 25% of max health
        this.effectDurationSeconds = effectDurationSeconds;
        this.rangeDeal = rangeDeal;
        this.cooldownTicks = 1200; // Default cooldown 60s
        this.cooldownCounter = 0;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Cooldown check; the goal is not running while cooling down, so count down here
        if (cooldownCounter > 0) {
            cooldownCounter--;
            return false;
        }
        // Health threshold check (drop below 25%)
        if (mob.m_21223_() > mob.m_21233_() * healthThreshold) {
            return false;
        }
        return true;
    }

    @Override
    public void m_8056_() {
        // Apply effect to nearby flesh entities
        AABB area = new AABB(mob.m_20183_()).m_82400_(rangeDeal);
        List<LivingEntity> nearbyEntities = mob.m_9236_().m_6443_(LivingEntity.class, area,
                entity -> FleshMobs.ENTITY_TYPES.contains(entity.m_6095_()));
        for (LivingEntity entity : nearbyEntities) {
            entity.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.FLESH_RAGE.get(), effectDurationSeconds * 20));
        }

        // Reset cooldown
        cooldownCounter = cooldownTicks;
    }

    @Override
    public void m_8037_() {
        // Decrement cooldown counter
        if (cooldownCounter > 0) {
            cooldownCounter--;
        }
    }
}
