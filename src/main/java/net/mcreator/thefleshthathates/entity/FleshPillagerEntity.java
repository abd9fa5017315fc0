/*
 * Defines a flesh mob that fights at range with one loaded shot and falls back to melee. A shot
 * clears the crossbowed flag and sets a reload countdown, and the tick method counts it back to a
 * new shot on the side where f_46443_ is false. The shooting, the arrow's own hit handling and
 * m_7327_ all consult FleshMobs.ENTITY_TYPES, so the mob never harms flesh types. Texture and
 * animation names travel as synched entity data. Stats come from the configuration scaled by
 * global multipliers.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.GermMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshPillagerEntity extends GermMob implements GeoEntity, RangedAttackMob {
    /**
     * Accessor keys are created once per class and must exist before m_8097_ registers their
     * defaults.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshPillagerEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshPillagerEntity.class,
            EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshPillagerEntity.class,
            EntityDataSerializers.f_135030_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Latch for the aggression sound in m_6075_: it is true while m_5912_ holds, so the sound
     * plays once per switch into that state.
     */
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    public String animationprocedure = "empty";

    /**
     * Ignores the packet's contents and delegates with the registered FLESH_PILLAGER type.
     */
    public FleshPillagerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), world);
    }

    public FleshPillagerEntity(EntityType<FleshPillagerEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        m_21557_(false);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        // The super call comes first so the inherited data entries exist before these three
        // defaults are defined.
        super.m_8097_();
        f_19804_.m_135372_(SHOOT, false);
        f_19804_.m_135372_(ANIMATION, "undefined");
        f_19804_.m_135372_(TEXTURE, "flesh_pillager_crossbow");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Starts true, so the first ranged attack fires without waiting for a reload.
     */
    private boolean crossbowed = true;

    public boolean isCrossbowed() {
        return this.crossbowed;
    }

    public void setCrossbowed(boolean crossbowed) {
        this.crossbowed = crossbowed;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priority 1 lets the ranged goal be chosen ahead of the priority-2 melee goal; the
        // override only delegates.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0, 20, 15.0F) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Melee reach is the attacker's m_20205_ squared plus the target's m_20205_. For
                // example, values of 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
    }

    public void m_6504_(LivingEntity target, float distanceFactor) {
        // A flesh-type target returns before anything happens, so no reload starts and crossbowed
        // stays true.
        if (target instanceof LivingEntity && FleshMobs.ENTITY_TYPES.contains(target.m_6095_())) return;
        if (this.isCrossbowed()) {
            // The arrow returns from its entity-hit handling without calling super when it strikes
            // a flesh type, so a stray shot passes over allies.
            Arrow arrow = new Arrow(this.m_9236_(), this) {
                @Override
                protected void m_5790_(EntityHitResult hitResult) {
                    Entity hitEntity = hitResult.m_82443_();
                    if (hitEntity instanceof LivingEntity livingHitEntity && FleshMobs.ENTITY_TYPES.contains(livingHitEntity.m_6095_())) {
                        return;
                    }
                    super.m_5790_(hitResult);
                }
            };
            arrow.m_36781_(4.0);
            double deltaX = target.m_20185_() - this.m_20185_();
            // The vertical aim is measured from the arrow's own height, not the shooter's, to the
            // target point given by m_20227_(1/3).
            double deltaY = target.m_20227_(0.3333333333333333) - arrow.m_20186_();
            double deltaZ = target.m_20189_() - this.m_20189_();
            double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            // Adds 0.2 of the horizontal distance to the vertical component to lift the shot: 10
            // blocks away adds 2.0. The last argument is 14 - 4n for the level's m_19028_ value n,
            // so n = 2 gives 6.
            arrow.m_6686_(deltaX, deltaY + horizontalDistance * 0.20000000298023224, deltaZ, 1.6F, (float)(14 - this.m_9236_().m_46791_().m_19028_() * 4));
            this.m_9236_().m_7967_(arrow);
            // Disarms until the countdown finishes. Further calls while crossbowed is false do
            // nothing.
            this.setCrossbowed(false);
            crossbowReloadTicks = this.getAttackInterval();
        }
    }

    /**
     * Written only by m_6504_ and counted down in m_8119_. At 0 with the flag false, no countdown
     * runs.
     */
    private int crossbowReloadTicks = 0;
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts down only while disarmed and only where f_46443_ is false. With an interval of
        // 100, the flag returns after 100 calls.
        if (!m_9236_().f_46443_ && !isCrossbowed() && crossbowReloadTicks > 0) {
            crossbowReloadTicks--;
            if (crossbowReloadTicks <= 0) {
                setCrossbowed(true); // Reload complete
            }
        }
    }

    protected int getAttackInterval() {
        // A draw of 1 gives 20 * (4 + 1) = 100 ticks. The entity's own f_19796_ supplies the draw.
        return 20 * (4 + this.f_19796_.m_188503_(3));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Returns true whatever the distance.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Refuses melee hits on flesh types before the inherited attack logic runs.
        if (target instanceof LivingEntity && FleshMobs.ENTITY_TYPES.contains(target.m_6095_())) {
            return false;
        }
        return super.m_7327_(target);
    }

    /**
     * Skips playback when a registry lookup yields null.
     */
    private void playCustomSound(SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            m_5496_(sound, volume, pitch);
        }
    }

    protected SoundEvent m_7515_() {
        // Each call draws from a fresh RandomSource rather than the entity's f_19796_. The default
        // branch repeats case 0.
        RandomSource random = RandomSource.m_216327_();
        switch (random.m_188503_(3)) {
            case 0:
                return TheFleshThatHatesModSounds.HUMAN_A1.get();
            case 1:
                return TheFleshThatHatesModSounds.HUMAN_A2.get();
            case 2:
                return TheFleshThatHatesModSounds.HUMAN_A3.get();
            default:
                return TheFleshThatHatesModSounds.HUMAN_A1.get();
        }
    }

    public void m_8032_() {
        // Pitch 0.8 lowers every ambient line played through here.
        playCustomSound(m_7515_(), 1.0F, 0.8F);
    }

    /**
     * Same three-way pick as the ambient sound, over the hurt variants.
     */
    protected SoundEvent m_7975_(DamageSource damageSource) {
        RandomSource random = RandomSource.m_216327_();
        switch (random.m_188503_(3)) {
            case 0:
                return TheFleshThatHatesModSounds.HUMAN_H1.get();
            case 1:
                return TheFleshThatHatesModSounds.HUMAN_H2.get();
            case 2:
                return TheFleshThatHatesModSounds.HUMAN_H3.get();
            default:
                return TheFleshThatHatesModSounds.HUMAN_H1.get();
        }
    }

    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.HUMAN_DEATH.get();
    }


    /**
     * Picks one of three aggression variants in the same way and plays it at pitch 0.8.
     */
    private void playAggressionSound() {
        RandomSource random = RandomSource.m_216327_();
        SoundEvent soundEvent;
        switch (random.m_188503_(3)) {
            case 0:
                soundEvent = TheFleshThatHatesModSounds.HUMAN_A1AGR.get();
                break;
            case 1:
                soundEvent = TheFleshThatHatesModSounds.HUMAN_A2AGR.get();
                break;
            case 2:
                soundEvent = TheFleshThatHatesModSounds.HUMAN_A3AGR.get();
                break;
            default:
                soundEvent = TheFleshThatHatesModSounds.HUMAN_A1AGR.get();
                break;
        }
        playCustomSound(soundEvent, 1.0F, 0.8F);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_6210_();
        // If m_5912_ turns true, the sound plays and the latch sets. It stays silent while m_5912_
        // remains true and rearms once it turns false.
        if (this.m_5912_() && !this.swinging) {
            playAggressionSound();
            this.swinging = true;
        } else if (!this.m_5912_()) {
            this.swinging = false;
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // A scale of 1.0F leaves the inherited dimensions as they are.
        return super.m_6972_(pose).m_20388_(1.0F);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Парсинг атрибутов из конфигурации
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_PILLAGER_STATS.get());
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 25.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
                .m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 3.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22278_, 0.2);
    }

    protected void m_6153_() {
        // The counter rises once per call. The exact comparison with 20 makes removal and m_21226_
        // happen once, on the twentieth call.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        // Reads the synched name, so both sides see the value last written by setAnimation.
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }


    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Registers one controller, built by HandleAnimations from this entity.
        data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache created with the instance, so every call shares the same animation
        // state.
        return this.cache;
    }
}
