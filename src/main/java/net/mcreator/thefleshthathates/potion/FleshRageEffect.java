/*
 * Implements a harmful effect that raises attack damage and movement speed while active, strips
 * the bearer's other harmful effects each tick, and makes the bearer's hits heal it and push the
 * target. The constructor registers the instance on the Forge event bus, so both handlers see
 * every living entity and check for this exact effect. Modifiers are added and removed under two
 * UUIDs that are shared by all entities.
 */
package net.mcreator.thefleshthathates.potion;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FleshRageEffect extends MobEffect {

    private static final UUID DAMAGE_BOOST_ID = UUID.randomUUID();
    private static final UUID SPEED_BOOST_ID = UUID.randomUUID();

    public FleshRageEffect() {
        super(MobEffectCategory.HARMFUL, -22223195);
        // Registering the instance rather than the class lets the non-static handlers use this to
        // compare effects.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        if (entity.m_21051_(Attributes.f_22281_) != null) {
            // Amplifier 0 adds +25% total damage and amplifier 1 adds +50%; the speed boost below
            // adds +10% per level.
            entity.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(DAMAGE_BOOST_ID,
                    "Flesh Rage damage boost", 0.25 * (amplifier + 1), AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        if (entity.m_21051_(Attributes.f_22279_) != null) {
            entity.m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(SPEED_BOOST_ID,
                    "Flesh Rage speed boost", 0.1 * (amplifier + 1), AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        if (entity.m_21051_(Attributes.f_22281_) != null) {
            entity.m_21051_(Attributes.f_22281_).m_22120_(DAMAGE_BOOST_ID);
        }
        if (entity.m_21051_(Attributes.f_22279_) != null) {
            entity.m_21051_(Attributes.f_22279_).m_22120_(SPEED_BOOST_ID);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 600 == 0;
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().m_21023_(this)) {
            // The matching effects are collected first and removed afterward, so the active-effect
            // collection is not changed while it is being streamed; this effect itself is
            // excluded.
            List<MobEffectInstance> toRemove = event.getEntity().m_21220_().stream()
                    .filter(instance -> instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
                            && instance.m_19544_() != this)
                    .collect(Collectors.toList());

            for (MobEffectInstance effect : toRemove) {
                event.getEntity().m_21195_(effect.m_19544_());
            }
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // A hit already cancelled by an earlier handler grants no healing or knockback.
        if (event.isCanceled())
            return;

        if (event.getSource().m_7639_() instanceof LivingEntity) {
            LivingEntity livingAttacker = (LivingEntity) event.getSource().m_7639_();
            if (livingAttacker.m_21023_(this)) {
                // Heals 20% of the incoming amount, so a 10-point hit heals the attacker by 2.
                float healAmount = (float) (event.getAmount() * 0.2);
                livingAttacker.m_5634_(healAmount);

                if (event.getEntity() instanceof LivingEntity) {
                    LivingEntity target = event.getEntity();
                    double knockbackMultiplier = 0.5;
                    // The push follows the attacker's facing, with yaw converted to radians: at
                    // yaw 0 it is (0, 0.1, 0.5), and at yaw 90 it is (-0.5, 0.1, 0).
                    target.m_5997_(
                            -Math.sin(livingAttacker.m_146908_() * 0.017453292519943295) * knockbackMultiplier,
                            0.1,
                            Math.cos(livingAttacker.m_146908_() * 0.017453292519943295) * knockbackMultiplier);
                }
            }
        }
    }
}
