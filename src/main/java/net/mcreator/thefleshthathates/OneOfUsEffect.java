/*
 * Gives living entities the "one_of_us" effect in two ways: on every player tick while the
 * ONEOFUSMOBS game rule is on, and on the server when a flesh mob hurts a non-flesh entity once
 * FleshWorld points reach 500. Both paths apply 600 ticks of the effect at amplifier 1, which is
 * level II. Flesh mobs are recognised by their entity type being in FleshMobs.ENTITY_TYPES.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class OneOfUsEffect {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        // The handler checks neither phase nor side, so it runs for every player on each tick
        // phase, and it re-applies the effect each time while the rule holds.
        applyEffectIfGameRuleTrue(player, player.m_9236_());
    }
    private static final Logger LOGGER = LogManager.getLogger();



    private static void applyEffectIfGameRuleTrue(LivingEntity livingEntity, Level world) {
        // 600 ticks is 30 seconds at 20 ticks per second.
        final int duration = 600;
        final int amplifier = 1;

        GameRules gameRules = world.m_46469_();

        // If "ONEOFUSMOBS" game rule is true and the entity is not suitable for the effect
        if (gameRules.m_46207_(TheFleshThatHatesModGameRules.ONEOFUSMOBS) && !isFleshMob(livingEntity)) {
            // The effect is looked up by id on every call.
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_flesh_that_hates:one_of_us"));
            livingEntity.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        }
    }

    @SubscribeEvent
    public static void doHurtTarget(LivingHurtEvent event) {
        // The attacker is the entity the damage source credits, which can differ from the entity
        // that dealt the hit directly.
        Entity attacker = event.getSource().m_7639_();
        Entity target = event.getEntity();
        Level world = target.m_9236_();

        // The effect is applied only on the server, and only when both the attacker and the target
        // are living entities.
        if (!world.f_46443_ && target instanceof LivingEntity && attacker instanceof LivingEntity) {
            LivingEntity livingAttacker = (LivingEntity) attacker;
            LivingEntity livingTarget = (LivingEntity) target;

            // Below 500 FleshWorld points, hits pass on no effect.
            if (FleshWorld.getPoints() >= 500) {


                if (isFleshMob(livingAttacker) && !isFleshMob(livingTarget)) {
                    final int duration = 600;
                    final int amplifier = 1;
                    MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_flesh_that_hates:one_of_us"));
                    livingTarget.m_7292_(new MobEffectInstance(effect, duration, amplifier));
                }
            }
        }
    }
    private static boolean isFleshMob(LivingEntity livingEntity) {
        return FleshMobs.ENTITY_TYPES.contains(livingEntity.m_6095_());
    }
}
