/*
 * Contract for entities that can queue damage against a target.
 */
package net.mcreator.thefleshthathates.entity;

import net.minecraft.world.entity.LivingEntity;

public interface IDelayedDamage {
    void triggerDelayedAttack(LivingEntity target);
}
