/*
 * Defines a harmful effect that, once every 40 ticks of remaining duration, damages any living
 * entity whose type is not in FleshMobs.ENTITY_TYPES and drains food from players. The duration
 * check gates the tick method. On each call, the tick method builds the decomposition damage
 * source from the level's registry access and scales both damage and food loss by amplifier + 1.
 */
package net.mcreator.thefleshthathates.potion;

import net.mcreator.thefleshthathates.ModDamageSources;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DecompositionMobEffect extends MobEffect {

    public DecompositionMobEffect() {
        super(MobEffectCategory.HARMFUL, -10066432);
    }

    public String m_19481_() {
        return "effect.the_flesh_that_hates.decomposition";
    }

    public boolean m_6584_(int duration, int amplifier) {
        // True when the remaining duration is a multiple of 40, such as 200, 160 or 120, so the
        // tick method runs then.
        return duration % 40 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Entities of a listed type are skipped entirely, so they take neither damage nor food
        // loss.
        if (FleshMobs.ENTITY_TYPES.contains(entity.m_6095_())) {
            return; // Exclui mobs específicos do dano
        }

        Level world = entity.m_20193_();
        DamageSource decomposition = new ModDamageSources(world.m_9598_()).decomposition();
        // Amplifier 0 deals 3 damage, amplifier 1 deals 6 and amplifier 2 deals 9.
        float damage = 3.0f * (amplifier + 1);
        entity.m_6469_(decomposition, damage);

        // Only players lose food. Amplifier 1 removes 2 points, down to 0 at most; other entities
        // just take the damage.
        if (entity instanceof Player player) {
            int hunger = amplifier + 1;
            player.m_36324_().m_38707_(-Math.min(hunger, player.m_36324_().m_38702_()), 0.0F);
        }
    }
}
