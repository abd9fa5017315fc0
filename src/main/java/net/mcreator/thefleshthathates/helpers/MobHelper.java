/*
 * Static checks and actions for entities and mobs; DespawnHelper, for one, uses isMobAgro to
 * override its priorities. Type checks compare an entity's type against fixed type collections.
 * Spawning creates an entity of a type and adds it to a level. The effect helpers test a living
 * entity before scheduling an effect for the next server tick.
 */
package net.mcreator.thefleshthathates.helpers;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.thefleshthathates.AwarenessStageMobs;
import net.mcreator.thefleshthathates.GermStageMobs;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class MobHelper {

    // Check if the entity is in the list of predefined mobs
    public static boolean isGermMob(Entity entity) {
        // Membership is decided by entity type alone, so every entity of a listed type counts,
        // whatever its own state.
        return GermStageMobs.ENTITY_TYPES.contains(entity.m_6095_());
    }

    public static boolean isAwarenessMob(Entity entity) {
        return AwarenessStageMobs.ENTITY_TYPES.contains(entity.m_6095_());
    }
    
    public static boolean isFleshMob(Entity entity) {
        return FleshMobs.ENTITY_TYPES.contains(entity.m_6095_());
    }

    // Get the entity's level as a ServerLevel
    public static ServerLevel getEntityLevel(Entity entity) {
        Level level = entity.m_9236_();
        if (level instanceof ServerLevel) {
            return (ServerLevel) level; // Safely cast to ServerLevel
        }
        // Callers get null on a level that is not a ServerLevel and must handle it before making
        // server-only calls.
        return null; // Return null if the level is not a ServerLevel
    }

    // Safely fetch entities within an AABB box
    public static <T extends Entity> List<T> getEntitiesWithinAABB(Level world, Class<T> entityClass, AABB boundingBox, Predicate<? super T> filter) {
        return world.m_6443_(entityClass, boundingBox, filter);
    }
    
    public static boolean isLivingEntityAndServerLevel(Entity entity) {
        return entity instanceof LivingEntity && entity.m_9236_() instanceof ServerLevel;
    }

    public static boolean isEntityOfType(Entity entity, EntityType<?> entityType) {
        return entity.m_6095_() == entityType;
    }
    
    // Check if a Mob is aggressive or has a living target
    public static boolean isMobAgro(Mob mob) {
        // A target counts only while it is not dead; otherwise the mob's own aggressive flag
        // decides.
        return (mob.m_5448_() != null && !mob.m_5448_().m_21224_()) || mob.m_5912_();
    }
    
    public static Entity spawnEntity(ServerLevel level, EntityType<?> type, double x, double y, double z) {
        Entity entity = type.m_20615_(level);
        // When the type yields no entity, nothing is added and null is returned, so callers must
        // check the result.
        if (entity != null) {
            entity.m_6034_(x, y, z);
            level.m_7967_(entity);
            return entity;
        }
        return null;
    }

    public static Entity spawnEntity(ServerLevel level, EntityType<?> type, BlockPos pos) {
        // Adding 0.5 on x and z centres the entity on the block, with y left at the block's
        // bottom; block (10, 64, -3) gives (10.5, 64.0, -2.5).
        return spawnEntity(level, type, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }
    
    public static boolean canApplyEffectsToTarget(LivingEntity entity, MobEffect debuff) {
        boolean isEntityNull = entity == null;
        boolean isEntityDead = !isEntityNull && entity.m_21224_();

        // A null or dead entity is rejected first, so the later checks never run on null.
        if (isEntityNull || isEntityDead) {
            return false;
        }

        boolean isEntityInvulnerable = entity.m_20147_();
        boolean isEntityAttackable = entity.m_6097_();
        boolean doesEntityHaveDebuffAlready = entity.m_21023_(debuff);
        
        if (!isEntityInvulnerable && isEntityAttackable && !doesEntityHaveDebuffAlready) {
        	return true;
        }
        return false;
    }

    public static void applyEffectToTarget(LivingEntity entity, MobEffect debuff, int duration, int amplifier){
        if (canApplyEffectsToTarget(entity, debuff)) {
        	// Apply the effect on the next server tick
        	entity.m_20194_().m_6937_(new TickTask(entity.m_20194_().m_129921_() + 1, () -> {
        		entity.m_7292_(new MobEffectInstance(debuff, duration, amplifier));
        	}));
        }
    }
    
    public static boolean isLivingEntityInvulnerable(LivingEntity entity) {
    	// True when the entity is invulnerable or not attackable, the same two conditions that
    	// make canApplyEffectsToTarget refuse.
    	return entity.m_20147_() || !entity.m_6097_();
    }
}
