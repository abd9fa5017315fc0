/*
 * Monster that caps each incoming damage amount at 15% of max health before normal handling. For
 * example, with max health 100 a 40-point hit drops to 15, while a 10-point hit passes unchanged.
 */
package net.mcreator.thefleshthathates.entity.FleshAIs;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Incubators extends Monster {
    public Incubators(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        float maxDamage = this.m_21233_() * 0.15F;  // 15% of max health
        if (amount > maxDamage) {
            amount = maxDamage;
        }
        return super.m_6469_(source, amount);
    }
}
