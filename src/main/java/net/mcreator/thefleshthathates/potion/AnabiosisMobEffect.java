package net.mcreator.thefleshthathates.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Anabiosis: no effect of its own. Flesh mobs do not pick a target that has it (AgroTargetGoal).
 */
public class AnabiosisMobEffect extends MobEffect {

    public AnabiosisMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -6710887);
    }

    @Override
    public String m_19481_() {
        return "effect.the_flesh_that_hates.anabiosis";
    }
}
