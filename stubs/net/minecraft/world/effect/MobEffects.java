// Plain stand-in for Minecraft's MobEffects, written from the mod's calls: the vanilla effects, registered
// under their vanilla ids in the effect registry when this class loads.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only some vanilla effects are declared here; speed, haste and hunger are among those left out,
 * so the registry in this stub has no entry for them.
 */
public class MobEffects {
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528)
        .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15F, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624)
        .m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, AttributeModifier.Operation.ADDITION));
    /** HEAL */
    public static final MobEffect f_19601_ = register("instant_health", new InstantMobEffect(MobEffectCategory.BENEFICIAL, 16262179));
    /** HARM */
    public static final MobEffect f_19602_ = register("instant_damage", new InstantMobEffect(MobEffectCategory.HARMFUL, 11101546));
    /** JUMP */
    public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
    /** CONFUSION */
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
    /** REGENERATION */
    public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603));
    /** DAMAGE_RESISTANCE */
    public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
    /** FIRE_RESISTANCE */
    public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 16750848));
    /** BLINDNESS */
    public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
    /** POISON */
    public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 8889187));
    /** WITHER */
    public static final MobEffect f_19615_ = register("wither", new MobEffect(MobEffectCategory.HARMFUL, 7561558));
    /** SATURATION */
    public static final MobEffect f_19618_ = register("saturation", new InstantMobEffect(MobEffectCategory.BENEFICIAL, 16262179));
    /** SLOW_FALLING */
    public static final MobEffect f_19591_ = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 15978425));

    private static MobEffect register(String name, MobEffect effect) {
        // Vanilla registers each effect with a fixed numeric id as well as its name; this stub
        // gives no numeric id.
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }

    /** Loads the vanilla effects (the host's bootstrap does this before anything asks the registry). */
    public static void bootstrap() {
    }

    /** InstantenousMobEffect */
    static class InstantMobEffect extends MobEffect {
        InstantMobEffect(MobEffectCategory category, int color) {
            super(category, color);
        }

        @Override
        public boolean m_8093_() {
            return true;
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            return duration >= 1;
        }
    }
}
