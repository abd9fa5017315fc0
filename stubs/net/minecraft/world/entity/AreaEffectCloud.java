// Plain stand-in for Minecraft's AreaEffectCloud, written from the mod's calls: a cloud that, after its wait time,
// gives its effects every 5 ticks to living entities within its radius (each at most once per 20 ticks), and
// goes away when its duration is over.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private float radius = 3.0F;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private int durationOnUse;
    private float radiusOnUse;
    private float radiusPerTick;
    @Nullable
    private ParticleOptions particle;
    @Nullable
    private UUID ownerUUID;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.m_6210_();
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.f_20476_, level);
        this.m_6034_(x, y, z);
    }

    /**
     * Defines no synched slots, unlike Minecraft, where the radius, colour, waiting state and
     * particle are synched; here the radius is a plain field set only on the server, so a
     * client-side copy keeps its starting 3.
     */
    @Override
    protected void m_8097_() {
    }

    /** setRadius */
    public void m_19712_(float radius) {
        if (!m_9236_().f_46443_)
            this.radius = Math.max(0.0F, Math.min(radius, 32.0F));
        m_6210_();
    }

    /** getRadius */
    public float m_19743_() {
        return radius;
    }

    /** setDuration */
    public void m_19734_(int duration) {
        this.duration = duration;
    }

    /** setParticle */
    public void m_19724_(ParticleOptions particle) {
        this.particle = particle;
    }

    /** addEffect */
    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return EntityDimensions.m_20395_(radius * 2.0F, 0.5F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_)
            return;
        if (f_19797_ >= waitTime + duration) {
            m_146870_();
            return;
        }
        boolean waiting = f_19797_ < waitTime;
        if (waiting)
            return;
        if (radiusPerTick != 0.0F) {
            m_19712_(radius + radiusPerTick);
            if (radius < 0.5F) {
                m_146870_();
                return;
            }
        }
        if (f_19797_ % 5 != 0)
            return;
        victims.entrySet().removeIf(e -> f_19797_ >= e.getValue());
        if (effects.isEmpty()) {
            victims.clear();
            return;
        }
        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
            if (victims.containsKey(living))
                continue;
            double dx = living.m_20185_() - m_20185_();
            double dz = living.m_20189_() - m_20189_();
            if (dx * dx + dz * dz > (double) (radius * radius))
                continue;
            victims.put(living, f_19797_ + reapplicationDelay);
            for (MobEffectInstance effect : effects) {
                // Instant effects go through applyEffectTick at full strength with no owner,
                // unlike Minecraft, which applies them as instantaneous effects at half strength
                // and credits the cloud's owner.
                if (effect.m_19544_().m_8093_())
                    effect.m_19544_().m_6742_(living, effect.m_19564_());
                else
                    living.m_147207_(new MobEffectInstance(effect), this);
            }
            if (radiusOnUse != 0.0F) {
                m_19712_(radius + radiusOnUse);
                if (radius < 0.5F) {
                    m_146870_();
                    return;
                }
            }
            if (durationOnUse != 0) {
                duration += durationOnUse;
                if (duration <= 0) {
                    m_146870_();
                    return;
                }
            }
        }
    }

    /**
     * Reads no Owner or Particle key, unlike Minecraft, so an owner written on save is not read
     * back here.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
        f_19797_ = tag.m_128451_("Age");
        duration = tag.m_128451_("Duration");
        waitTime = tag.m_128451_("WaitTime");
        reapplicationDelay = tag.m_128451_("ReapplicationDelay");
        durationOnUse = tag.m_128451_("DurationOnUse");
        radiusOnUse = tag.m_128457_("RadiusOnUse");
        radiusPerTick = tag.m_128457_("RadiusPerTick");
        m_19712_(tag.m_128457_("Radius"));
        effects.clear();
        if (tag.m_128425_("Effects", 9)) {
            ListTag list = tag.m_128437_("Effects", 10);
            for (int i = 0; i < list.size(); i++) {
                MobEffectInstance effect = MobEffectInstance.m_19560_(list.m_128728_(i));
                if (effect != null)
                    effects.add(effect);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", f_19797_);
        tag.m_128405_("Duration", duration);
        tag.m_128405_("WaitTime", waitTime);
        tag.m_128405_("ReapplicationDelay", reapplicationDelay);
        tag.m_128405_("DurationOnUse", durationOnUse);
        tag.m_128350_("RadiusOnUse", radiusOnUse);
        tag.m_128350_("RadiusPerTick", radiusPerTick);
        tag.m_128350_("Radius", radius);
        if (ownerUUID != null)
            tag.m_128362_("Owner", ownerUUID);
        if (!effects.isEmpty()) {
            ListTag list = new ListTag();
            for (MobEffectInstance effect : effects)
                list.add(effect.m_19555_(new CompoundTag()));
            tag.m_128365_("Effects", list);
        }
    }
}
