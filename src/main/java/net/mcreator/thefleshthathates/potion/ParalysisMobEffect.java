/*
 * Defines a harmful effect that pins its bearer every tick. Its attribute modifier zeroes the stat
 * it targets, airborne bearers are pushed down at a fixed speed, and on the client the yaw jitters
 * randomly.
 */
package net.mcreator.thefleshthathates.potion;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ParalysisMobEffect extends MobEffect {

    private static final UUID PARALYSIS_MOVEMENT_SPEED_ID = UUID.fromString("7107DE5E-7CE8-4030-940E-514C1F160890");

    public ParalysisMobEffect() {
        super(MobEffectCategory.HARMFUL, -16711681);
        // MULTIPLY_TOTAL scales the final value by 1 + amount, and an amount of -1.0 brings
        // Attributes.f_22279_ to zero.
        this.m_19472_(Attributes.f_22279_, PARALYSIS_MOVEMENT_SPEED_ID.toString(), -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public String m_19481_() {
        return "effect.the_flesh_that_hates.paralysis";
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true; // Эффект будет применяться каждый тик
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Дрожание головы на стороне клиента
        if (entity.m_9236_().f_46443_) {
            float yaw = entity.m_146908_(); // Получаем текущий угол поворота
            // A random boolean picks +0.5 or -0.5 degrees each tick, so the head twitches without
            // drifting far.
            entity.m_146922_(yaw + (entity.m_9236_().f_46441_.m_188499_() ? 0.5F : -0.5F)); // Эмулируем дрожание
        }

        // Ограничение прыжков и полета
        if (!entity.m_20096_()) {
            // Horizontal motion is kept, and the vertical part is replaced with -0.1, which
            // cancels any jump or upward motion while not grounded.
            entity.m_20334_(entity.m_20184_().f_82479_, -0.1, entity.m_20184_().f_82481_);
        }
    }

    @Override
    public boolean m_8093_() {
        return false; // Эффект не мгновенный
    }
}
