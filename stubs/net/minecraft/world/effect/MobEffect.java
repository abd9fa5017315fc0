// Plain stand-in for Minecraft's MobEffect, written from the mod's calls: a kind of effect with its
// category, colour, attribute modifiers (added when an instance starts, removed when it ends) and tick hooks.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's class, which has getColor, this stub stores the colour given to the
 * constructor but offers no getter for it.
 */
public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** isDurationEffectTick: whether applyEffectTick runs at this remaining duration. */
    public boolean m_6584_(int duration, int amplifier) {
        int interval;
        if (this == MobEffects.f_19605_)
            interval = 50 >> amplifier;
        else if (this == MobEffects.f_19614_)
            interval = 25 >> amplifier;
        else if (this == MobEffects.f_19615_)
            interval = 40 >> amplifier;
        else
            return false;
        return interval <= 0 || duration % interval == 0;
    }

    /** applyEffectTick: the vanilla effects that act over time (regeneration, poison, wither, instant health and damage, saturation). */
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19605_) {
            if (entity.m_21223_() < entity.m_21233_())
                entity.m_5634_(1.0F);
        } else if (this == MobEffects.f_19614_) {
            if (entity.m_21223_() > 1.0F)
                entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
        } else if (this == MobEffects.f_19615_) {
            entity.m_6469_(entity.m_269291_().wither(), 1.0F);
        } else if (this == MobEffects.f_19618_) {
            if (entity instanceof Player player && !entity.m_9236_().f_46443_)
                player.m_36324_().m_38707_(amplifier + 1, 1.0F);
        } else if (this == MobEffects.f_19601_ || this == MobEffects.f_19602_) {
            boolean harm = (this == MobEffects.f_19602_) != entity.m_21222_();
            if (harm)
                entity.m_6469_(entity.m_269291_().m_269425_(), (float) (6 << amplifier));
            else
                entity.m_5634_((float) Math.max(4 << amplifier, 0));
        }
    }

    /** isInstantenous */
    public boolean m_8093_() {
        return false;
    }

    /** getOrCreateDescriptionId */
    protected String m_19486_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
            // Minecraft's name for an unregistered effect ends in unregistered_sadface and turns
            // each slash in the path into a dot; this stub uses plain unregistered and leaves the
            // path as it is.
            descriptionId = id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }

    /** getDescriptionId */
    public String m_19481_() {
        return m_19486_();
    }

    /** getCategory */
    public MobEffectCategory m_19483_() {
        return category;
    }

    /** addAttributeModifier */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::m_19481_, amount, operation));
        return this;
    }

    /** addAttributeModifiers: puts this effect's modifiers, scaled by level, on the entity (called when an instance starts). */
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributeMap.m_22146_(entry.getKey());
            if (instance != null) {
                AttributeModifier modifier = entry.getValue();
                instance.m_22130_(modifier);
                instance.m_22125_(new AttributeModifier(modifier.m_22209_(), m_19481_() + " " + amplifier,
                    m_7048_(amplifier, modifier), modifier.m_22217_()));
            }
        }
    }

    /** removeAttributeModifiers: takes this effect's modifiers off the entity (called when an instance ends). */
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributeMap.m_22146_(entry.getKey());
            if (instance != null)
                instance.m_22130_(entry.getValue());
        }
    }

    /** getAttributeModifierValue */
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return modifier.m_22218_() * (amplifier + 1);
    }

    @Override
    public String toString() {
        return m_19481_();
    }
}
