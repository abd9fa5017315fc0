/*
 * Contract for applying a buff, given a target entity and a float distance.
 */
package net.mcreator.thefleshthathates.entity.AI;

import net.minecraft.world.entity.LivingEntity;

public interface RangedBuff {
    void performRangedBuff(LivingEntity targetEntity, float distance);
}
