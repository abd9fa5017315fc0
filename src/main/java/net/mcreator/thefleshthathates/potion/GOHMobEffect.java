/*
 * Implements a harmful effect that slows its bearer, jolts it at random, and makes affected mobs
 * periodically target a random nearby non-player. On the client it also sways the camera and field
 * of view of the local player while that player has the effect. Adding and removing the attribute
 * modifier pair up through one UUID. The tick method runs every tick because the duration check
 * always returns true. The two static handlers are registered for the client through the class
 * annotation and look the effect up through the registry holder.
 */
package net.mcreator.thefleshthathates.potion;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class GOHMobEffect extends MobEffect {
    private static final Random random = new Random();
    private static final UUID MOVEMENT_SPEED_ID = UUID.randomUUID();

    public GOHMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF000000);
    }

    @Override
    public String m_19481_() {
        return "effect.the_flesh_that_hates.goh";
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        if (entity.m_21051_(Attributes.f_22279_) != null) {
            // Amplifier 0 cuts speed by 20% and amplifier 3 by 80%; amplifier 4 multiplies it by
            // zero.
            entity.m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(MOVEMENT_SPEED_ID,
                    "GOH speed reduction", -0.2 * (amplifier + 1), AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        // Adicionar movimento errático baseado no nível de GOH
        if (random.nextFloat() < 0.1f + (0.05f * amplifier)) {
            double dx = (random.nextDouble() - 0.5) * 0.3;
            double dy = (random.nextDouble() - 0.5) * 0.3;
            double dz = (random.nextDouble() - 0.5) * 0.3;
            entity.m_5997_(dx, dy, dz);
        }

        // Every 80 ticks of the entity's age, the code scans its box grown by 10 horizontally and
        // 3 vertically, excludes itself and players, and targets one entity at random. With no
        // candidates, the current target stays.
        if (entity instanceof Mob && entity.f_19797_ % 80 == 0) {
            List<LivingEntity> list = entity.m_9236_().m_6443_(LivingEntity.class,
                    entity.m_20191_().m_82377_(10.0, 3.0, 10.0),
                    e -> e != entity && !(e instanceof Player));
            if (!list.isEmpty()) {
                LivingEntity target = list.get(random.nextInt(list.size()));
                ((Mob) entity).m_6710_(target);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        if (entity.m_21051_(Attributes.f_22279_) != null) {
            entity.m_21051_(Attributes.f_22279_).m_22120_(MOVEMENT_SPEED_ID);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            MobEffectInstance effectInstance = player
                    .m_21124_(TheFleshThatHatesModMobEffects.GOH.get());
            if (effectInstance != null) {
                // Game time plus the partial tick gives a clock that moves smoothly between ticks
                // for the sine and cosine sway.
                float time = player.m_9236_().m_46467_() + Minecraft.m_91087_().m_91296_();
                // Amplifier 0 sways yaw by ±25 degrees and amplifier 1 by ±50. The yaw and pitch
                // frequencies differ, so the two drift out of step.
                float intensity = 25.0F * (1 + effectInstance.m_19564_());

                // Movimento mais errático baseado no nível do efeito
                float yawOffset = intensity * (float) Math.cos(time * 0.1);
                float pitchOffset = intensity * (float) Math.sin(time * 0.15);

                // Adicionar alguns movimentos bruscos aleatórios
                float shakeIntensity = 1.0f;
                // Each frame adds a random jitter of up to ±0.5 on top of the sway.
                float yawShake = (random.nextFloat() - 0.5f) * shakeIntensity;
                float pitchShake = (random.nextFloat() - 0.5f) * shakeIntensity;

                event.setYaw(event.getYaw() + yawOffset + yawShake);
                event.setPitch(event.getPitch() + pitchOffset + pitchShake);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onComputeFov(ViewportEvent.ComputeFov event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            MobEffectInstance effectInstance = player
                    .m_21124_(TheFleshThatHatesModMobEffects.GOH.get());
            if (effectInstance != null) {
                float time = player.m_9236_().m_46467_() + Minecraft.m_91087_().m_91296_();
                float fovIntensity = 20.0F * (1 + effectInstance.m_19564_());

                // FOV mais errático
                float newFov = (float) (event.getFOV() + (fovIntensity * Math.sin(time * 0.2)));
                event.setFOV(newFov);
            }
        }
    }
}
