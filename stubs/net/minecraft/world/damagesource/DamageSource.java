// Plain stand-in for Minecraft's DamageSource, written from the mod's calls: a damage type plus the
// entity that caused the damage and the entity that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's class, is accepts only a damage type key and not a tag, and checks such as
 * isIndirect are not declared.
 */
public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Vec3 damageSourcePosition;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
        this.type = type;
        this.causingEntity = causingEntity;
        this.directEntity = directEntity;
        this.damageSourcePosition = position;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this(type, directEntity, causingEntity, null);
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null, null);
    }

    /** getDirectEntity */
    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    /** getEntity */
    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    /** getSourcePosition */
    @Nullable
    public Vec3 m_7270_() {
        if (damageSourcePosition != null)
            return damageSourcePosition;
        return directEntity != null ? directEntity.m_20182_() : null;
    }

    /** getMsgId */
    public String m_19385_() {
        return type().msgId();
    }

    public DamageType type() {
        return type.m_203334_();
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.m_203565_(key);
    }

    @Override
    public String toString() {
        return "DamageSource (" + type().msgId() + ")";
    }
}
