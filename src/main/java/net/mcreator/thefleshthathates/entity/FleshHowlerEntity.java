/*
 * Defines a hostile animated mob that, once it has a target, summons extra mobs near itself and
 * pulls nearby allied mobs onto that target. Its stats come from config in createAttributes. Its
 * goals close in on a target but stop within 8 blocks, stroll at random, retaliate when hurt, and
 * periodically recruit idle allies. The per-call update in m_8119_ runs the summoning ability
 * under a 1200-count cooldown, gated on FleshWorld points. A static LivingHurtEvent handler makes
 * the howler target attackers who hit it from beyond its range attribute. Texture and animation
 * names live in synced entity data, so the server's values reach clients.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.GermStageMobs;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.AwarenessMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Registering the class on the Forge event bus is what delivers LivingHurtEvent to the static
 * onFleshHowlerAttacked handler for every living entity, so the handler has to filter for howlers
 * itself.
 */
@Mod.EventBusSubscriber
public class FleshHowlerEntity extends AwarenessMob implements GeoEntity {
    private static final Logger LOGGER = LogManager.getLogger(FleshHowlerEntity.class);

    /**
     * SHOOT, ANIMATION and TEXTURE are synced entity data keys; m_8097_ gives them their defaults,
     * and values written through the setters on the server are the ones clients read back.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshHowlerEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshHowlerEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshHowlerEntity.class, EntityDataSerializers.f_135030_);

    /**
     * GeckoLib keeps this mob's animation state in this cache, created once per entity;
     * getAnimatableInstanceCache returns this same instance.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    public String animationprocedure = "empty";

    private static final double STOP_DISTANCE_SQUARED = 100.0;

    /**
     * abilityCooldown and canUseAbility gate spawnMobsNearSelf: a spawn sets the counter to
     * COOLDOWN_TICKS and clears the flag, and m_8119_ sets the flag again only after the counter
     * has run down to zero.
     */
    private int abilityCooldown = 0;
    private static final int COOLDOWN_TICKS = 1200; // 60 sekund
    private boolean canUseAbility = true;

    /**
     * The packet-based constructor ignores the packet and builds the entity from the registered
     * FLESH_HOWLER type.
     */
    public FleshHowlerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), world);
    }

    public FleshHowlerEntity(EntityType<FleshHowlerEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are no shooting, animation "undefined" and texture "flesh_howler"; the super
        // call above keeps the keys the parent classes define.
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "flesh_howler");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }



    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Melee goal at speed 1.2 that keeps running only while the target is at least 8 blocks
        // away (squared distance 64). The howler therefore closes in but drops the chase inside
        // that radius; for example, a target 6 blocks off gives 36 < 64, and the goal ends.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            // This 64 shadows the outer STOP_DISTANCE_SQUARED of 100, so the override below
            // compares against 64.
            private static final double STOP_DISTANCE_SQUARED = 64.0D; // 8 bloků na druhou

            @Override
            protected double m_6639_(LivingEntity attackTarget) {
                return super.m_6639_(attackTarget);
            }

            @Override
            public boolean m_8045_() {
                if (f_25540_.m_5448_() == null) return false;
                double distanceToTargetSqr = f_25540_.m_20238_(f_25540_.m_5448_().m_20182_());
                if (distanceToTargetSqr < STOP_DISTANCE_SQUARED) return false;
                return super.m_8045_();
            }
        });

        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        // Retaliation uses the subclass below, which alerts only mobs that have no target and also
        // clears an invalid target on each tick.
        this.f_21346_.m_25352_(1, new AdvancedHurtByTargetGoal(this));

        // Radius 64 is how far beyond the howler's bounding box CallForHelpGoal searches for
        // allies.
        this.f_21345_.m_25352_(6, new CallForHelpGoal(this, 64.0D));

    }

    public class AdvancedHurtByTargetGoal extends HurtByTargetGoal {
        public AdvancedHurtByTargetGoal(PathfinderMob mob) {
            super(mob);
        }

        @Override
        protected void m_5766_(Mob mobIn, LivingEntity targetIn) {
            // Alerted mobs keep any target they already have, and the goal's own mob is skipped
            // here.
            if (mobIn.m_5448_() == null && !mobIn.equals(this.f_26135_)) {
                mobIn.m_6710_(targetIn);
            }
        }

        /**
         * This replaces the parent's tick without calling super, so the only per-tick work is
         * dropping a target that fails the validity checks.
         */
        @Override
        public void m_8037_() {
            // Kontrola, zda je cíl stále platný
            if (this.f_26135_.m_5448_() != null && (!this.f_26135_.m_5448_().m_6084_() || this.f_26135_.m_5448_().m_213877_())) {
                this.f_26135_.m_6710_(null);
            }
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    private void playCustomSound(SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            this.m_5496_(sound, volume, pitch);
        }
    }

    /**
     * One of three ambient sounds is chosen at random on each call, using a fresh RandomSource
     * rather than the level's.
     */
    @Override
    protected SoundEvent m_7515_() {
        RandomSource random = RandomSource.m_216327_();
        switch (random.m_188503_(3)) {
            case 0:
                return TheFleshThatHatesModSounds.HUMAN_A1.get();
            case 1:
                return TheFleshThatHatesModSounds.HUMAN_A2.get();
            case 2:
                return TheFleshThatHatesModSounds.HUMAN_A3.get();
            default:
                return TheFleshThatHatesModSounds.HUMAN_A1.get(); // Fallback
        }
    }

    @Override
    public void m_8032_() {
        // Pitch 0.2 is far below the normal 1.0, so the ambient sound plays deep and slowed.
        playCustomSound(m_7515_(), 1.0f, 0.2f);
    }

    /**
     * The damage source is ignored; hurt sounds are picked the same way as the ambient ones.
     */
    @Override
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

    @Override
    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.HUMAN_DEATH.get();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // A scale factor of 1 leaves the dimensions exactly as the superclass reports them.
        return super.m_6972_(pose).m_20388_(1f);
    }

    public static void init() {
    }



    /**
     * Each configurable stat is read from the howler's stats string, falls back to a default when
     * the key is absent, and is then multiplied by its global multiplier. For example, no
     * MaxHealth entry and a global health of 1.5 gives 30.0 × 1.5 = 45.0. AttackDamage defaults to
     * 0.0, so without an entry that attribute stays 0 whatever the multiplier. The other three
     * attributes are fixed: two at 0.20 and one at 48.0, which onFleshHowlerAttacked also reads as
     * a distance.
     */
    public static AttributeSupplier.Builder createAttributes() {
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_HOWLER_STATS.get());

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.20D)
                .m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 30.0D) * TFTHConfiguration.GLOBAL_HEALTH.get())
                .m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 2.0D) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 0.0D) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 0.20D);
    }


    @Override
    protected void m_6153_() {
        // Death calls are counted in f_20919_; only the call that brings it to exactly 20 removes
        // the entity, so the body stays for 20 calls first.
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(HandleAnimations.genericWalkIdleController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Server-side goal that, while the howler has a target, recruits up to three nearby idle
     * allies: once on start if off cooldown, then every 200 ticks. Both counters belong to the
     * goal instance, so the cooldown carries over when the goal stops and starts again.
     */
    public class CallForHelpGoal extends Goal {
        private final FleshHowlerEntity howler;
        private final double radius;
        private int tickCounter = 0; // Počítadlo ticků
        private int cooldownTickCounter = 0; // Cooldown počítadlo


        public CallForHelpGoal(FleshHowlerEntity howler, double radius) {
            this.howler = howler;
            this.radius = radius;
            // It holds no flag, since it never moves the mob, so it runs beside the melee and
            // stroll goals, which have higher priority (lower numbers).
            this.m_7021_(EnumSet.noneOf(Flag.class));
        }

        @Override
        public boolean m_8036_() {
            return howler.m_5448_() != null && !howler.m_9236_().f_46443_;
        }

        @Override
        public boolean m_8045_() {
            return howler.m_5448_() != null && !howler.m_9236_().f_46443_;
        }

        @Override
        public void m_8056_() {
            // Restarting inside the 200-count cooldown skips the immediate call, and the periodic
            // check in the tick handles it later.
            if (cooldownTickCounter <= 0) {
                callForHelp();
                cooldownTickCounter = 200;
            }
        }

        @Override
        public void m_8037_() {
            // The cooldown is decremented before the periodic check. After a call on start, the
            // 200th tick takes it from 1 to 0 just as tickCounter reaches 200, so the next call
            // fires on schedule.
            if (cooldownTickCounter > 0) {
                cooldownTickCounter--;
            }

            tickCounter++;
            if (tickCounter >= 200) {
                tickCounter = 0;
                // The target is checked again because it may have been cleared since this tick
                // began the goal.
                if (howler.m_5448_() != null && cooldownTickCounter <= 0) {
                    callForHelp();
                    cooldownTickCounter = 200;
                }
            }
        }

        private void callForHelp() {
            Level level = howler.m_9236_();
            // Candidates are mobs inside the howler's bounding box grown by radius on every side,
            // whose type is in FleshMobs.ENTITY_TYPES and that have no target yet.
            List<Mob> list = level.m_6443_(Mob.class, howler.m_20191_().m_82400_(radius),
                    mob -> FleshMobs.ENTITY_TYPES.contains(mob.m_6095_()) && mob.m_5448_() == null);

            // Shuffling before limit(3) makes the three recruits a random pick rather than the
            // order in which the level returned them.
            Collections.shuffle(list); // Zamíchání seznamu mobů

            list.stream()
                    .limit(3) // Omezení na 3 mobů
                    .forEach(mob -> {
                        if (mob.m_5448_() == null) {
                            // Besides the target, each recruit is sent a path to the target's
                            // current position at speed 1.0, so it starts moving at once.
                            mob.m_6710_(howler.m_5448_());

                            // Resetování cesty mobům tím, že je navigací přesměrujeme k cíli
                            double targetX = howler.m_5448_().m_20185_();
                            double targetY = howler.m_5448_().m_20186_();
                            double targetZ = howler.m_5448_().m_20189_();
                            mob.m_21573_().m_26519_(targetX, targetY, targetZ, 1.0D);
                        }
                    });
        }
    }


    /**
     * The cooldown drops by one per call, and the ability is re-armed only on a call where it is
     * already zero. With COOLDOWN_TICKS at 1200, the next spawn comes at least 1201 calls after
     * the last one. It happens only if a target exists and FleshWorld's points reach the
     * configured minimum.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (abilityCooldown > 0) {
            abilityCooldown--;
        } else {
            canUseAbility = true;
        }

        if (canUseAbility && this.m_5448_() != null && FleshWorld.getPoints() >= TFTHConfiguration.getMinPointsForSpawning()) {
            spawnMobsNearSelf();
        }
    }

    private void spawnMobsNearSelf() {
        // Repeats the gate from m_8119_, so this method does nothing while on cooldown or without
        // a target.
        if (!canUseAbility || this.m_5448_() == null) return;

        Level level = this.m_9236_();

        // A null type from the picker is skipped, but the cooldown below is applied even when
        // nothing spawned.
        int mobsToSpawn = TFTHConfiguration.getNumberOfMobsToSummon();

        for (int i = 0; i < mobsToSpawn; i++) {
            EntityType<?> randomEntityType = getRandomGermStageMob();
            if (randomEntityType == null) continue;

            Mob mob = (Mob) randomEntityType.m_20615_(level);
            if (mob != null) {
                // Nastavení pozice pro mob na základě pozice howlera
                double x = this.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                // X and Z are offset by (r − 0.5) × 4 for a random double r in [0, 1), so mobs
                // land within 2 blocks of the howler on each horizontal axis at its own height;
                // for example, r = 0.9 gives +1.6.
                double y = this.m_20186_();
                double z = this.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
                mob.m_6027_(x, y, z);
                level.m_7967_(mob);
            }
        }

        abilityCooldown = COOLDOWN_TICKS;
        canUseAbility = false;
    }

    private EntityType<?> getRandomGermStageMob() {
        // Copies the shared GermStageMobs collection into a list so an index can be drawn; an
        // empty collection yields null, which the caller skips.
        List<EntityType<?>> mobList = new ArrayList<>(GermStageMobs.ENTITY_TYPES);
        if (mobList.isEmpty()) {
            return null;
        }
        int randomIndex = this.m_9236_().f_46441_.m_188503_(mobList.size());
        return mobList.get(randomIndex);
    }


    @SubscribeEvent
    public static void onFleshHowlerAttacked(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof FleshHowlerEntity)) {
            return;
        }
        FleshHowlerEntity howler = (FleshHowlerEntity) event.getEntity();
        DamageSource source = event.getSource();
        if (source != null && source.m_7639_() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.m_7639_();
            // Only attackers beyond the range attribute cause a retarget here. The distance value
            // is compared with that attribute squared: 48 gives 2304, so an attacker 50 blocks
            // away (2500) becomes the target, while closer attackers are left to the goals.
            if (attacker != null && howler.m_20280_(attacker) > Math.pow(howler.m_21133_(Attributes.f_22277_), 2)) {
                howler.m_6710_(attacker);
            }
        }
    }
}
