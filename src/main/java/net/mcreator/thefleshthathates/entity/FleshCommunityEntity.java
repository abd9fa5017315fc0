/*
 * Defines a mob whose max health and attack damage grow with a world-wide point count read from
 * FleshWorld.getPoints(). createAttributes builds the base stats from config multipliers and
 * global config factors. adjustAttributesBasedOnPoints then rescales the registered defaults in
 * the constructor and on every m_6075_ call, keeping current health at the same fraction of max.
 * While it has a target, m_8119_ breaks soft blocks in a box ahead of it every 40 ticks. A
 * successful melee hit can heal it, and an aggression sound plays once each time m_5912_() turns
 * true.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.FleshAIs.FleshAI;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshCommunityEntity extends FleshAI implements GeoEntity {

    /**
     * Keys are defined with their start values in m_8097_, and the getters and setters below read
     * and write those same entries.
     */
    public static final EntityDataAccessor<Boolean> SHOOT =
            SynchedEntityData.<Boolean>m_135353_(FleshCommunityEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION =
            SynchedEntityData.<String>m_135353_(FleshCommunityEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.<String>m_135353_(FleshCommunityEntity.class, EntityDataSerializers.f_135030_);

    /**
     * GeckoLib cache created once per entity and handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean lastloop;
    /**
     * Edge flag for the aggression sound. It is set after the sound plays and cleared once
     * m_5912_() is false again.
     */
    private boolean aggressionSoundPlayed;
    public String animationprocedure = "empty";

    // Базовые параметры
    private static final double BASE_HEALTH = 50.0;
    private static final double BASE_ATTACK_DAMAGE = 8.0;

    /**
     * Packet constructor: it ignores the packet and delegates with the registered FLESH_COMMUNITY
     * type.
     */
    public FleshCommunityEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), world);
    }

    public FleshCommunityEntity(EntityType<FleshCommunityEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        this.m_21557_(false);
        this.m_21530_();
        // Scaling runs before health is set to max, so a new mob starts at full scaled health.
        // With 100 points and a registered default of 75, max becomes 75 × 1.2 = 90 and health 90.
        adjustAttributesBasedOnPoints();
        m_21153_(m_21233_()); // Установка текущего значения здоровья в максимальное
    }

    @Override
    protected void m_8097_() {
        // The synced keys must be defined here before any getter or setter below touches them.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "flesh_comminity");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priority 1 melee goal at speed factor 1.2. The override sets the squared reach to 8 plus
        // the square of the target's m_20205_(), so a value of 1.0 gives 9.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return 8.0D + entity.m_20205_() * entity.m_20205_();
            }
        });
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    protected SoundEvent m_7515_() {
        // A fresh RandomSource is made each call. Bound 3 yields only 0 to 2, so the default
        // branch never runs and each ambient sound has equal odds.
        RandomSource random = RandomSource.m_216327_();
        int randomSoundIndex = random.m_188503_(3); // 0, 1, 2

        switch (randomSoundIndex) {
            case 0:
                return TheFleshThatHatesModSounds.COMM_AM1.get();
            case 1:
                return TheFleshThatHatesModSounds.COMM_AM2.get();
            case 2:
                return TheFleshThatHatesModSounds.COMM_AM3.get();
            default:
                return TheFleshThatHatesModSounds.COMM_AM1.get();
        }
    }

    public void m_8032_() {
        SoundEvent ambientSound = this.m_7515_();
        if (ambientSound != null) {
            this.m_5496_(ambientSound, 2.0F, 1.0F); // Громкость 2.0F, питч 1.0F
        }
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        RandomSource random = RandomSource.m_216327_();
        int randomSoundIndex = random.m_188503_(1); // всегда 0

        switch (randomSoundIndex) {
            case 0:
                return TheFleshThatHatesModSounds.COMM_HURT.get();

            default:
                return TheFleshThatHatesModSounds.COMM_HURT.get();
        }
    }

    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.COMM_DEATH.get();
    }

    // Метод для вызова звука агрессии
    private void playAggressionSound() {
        // Chooses one of two aggression sounds with equal odds and plays it at the same volume and
        // pitch as the ambient sound.
        RandomSource random = RandomSource.m_216327_();
        int randomSoundIndex = random.m_188503_(2); // 0 или 1

        SoundEvent soundEvent;
        if (randomSoundIndex == 0) {
            soundEvent = TheFleshThatHatesModSounds.COMM_AGR1.get();
        } else {
            soundEvent = TheFleshThatHatesModSounds.COMM_AGR2.get();
        }

        this.m_5496_(soundEvent, 2.0F, 1.0F);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Получаем статистики из config файла
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_COMMUNITY_STATS.get());

        // Health here is 50 × MaxHealthMultiplier × GLOBAL_HEALTH, so a multiplier of 1.0 and a
        // global of 1.5 give 75. Missing keys count as 1.0, or 0.0 for armor. Health and attack
        // damage are set again by adjustAttributesBasedOnPoints, which scales these values by the
        // points.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.25D)  // Базовая скорость
                .m_22268_(Attributes.f_22276_, BASE_HEALTH * attributesMap.getOrDefault("MaxHealthMultiplier", 1.0) * TFTHConfiguration.GLOBAL_HEALTH.get())  // Базовое здоровье
                .m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_, BASE_ATTACK_DAMAGE * attributesMap.getOrDefault("AttackDamageMultiplier", 1.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 42.0D)
                .m_22268_(Attributes.f_22278_, 0.6D);
    }

    protected void m_6153_() {
        // The counter rises once per call. Removal as KILLED and m_21226_ happen only on the call
        // that reaches exactly 20, so the body stays for 20 calls.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            m_21226_();
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(HandleAnimations.genericWalkIdleController(this));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public boolean m_7327_(Entity entityIn) {
        // Heals 16 only after the parent hit succeeds, the target is a LivingEntity and m_6060_()
        // is false. A failed hit returns false with no healing.
        if (super.m_7327_(entityIn)) {
            if (!this.m_6060_() && entityIn instanceof LivingEntity) {
                this.m_5634_(16.0F); // Регенерация здоровья
            }
            return true;
        }
        return false;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();

        // Обновляем параметры здоровья и атаки на основе текущего количества поинтов
        adjustAttributesBasedOnPoints();

        // Своё поле aggressionSoundPlayed служит флагом уже проигранного звука агрессии
        if (this.m_5912_() && !aggressionSoundPlayed) {
            playAggressionSound();
            aggressionSoundPlayed = true;
        } else if (!this.m_5912_()) {
            aggressionSoundPlayed = false;
        }
    }

    // Добавляем логику разрушения блоков
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.f_19797_ % 40 == 0) { // Проверяем блоки каждые 40 тиков
            breakBlocksInFront();
        }
    }

    // Метод для обновления параметров здоровья и атаки на основе текущего количества поинтов
    private void adjustAttributesBasedOnPoints() {
        // Points are read fresh each call, and both factors come from that one value.
        int points = FleshWorld.getPoints();
        double healthScaleFactor = calculateHealthScaleFactor(points);
        double attackDamageScaleFactor = calculateAttackDamageScaleFactor(points);

        // Текущее и новое максимальное здоровье
        double currentMaxHealth = this.m_21051_(Attributes.f_22276_).m_22115_();
        // The new max is the registered default for FLESH_COMMUNITY times the factor, not the
        // current max, so repeated calls with the same points don't compound. A default of 75 and
        // a factor of 1.1 give 82.5 every time.
        double newMaxHealth = DefaultAttributes.m_22297_(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get()).m_22245_(Attributes.f_22276_) * healthScaleFactor;

        // Пропорциональность здоровья
        double healthScaleChangeFactor = newMaxHealth / currentMaxHealth;
        double currentHealth = this.m_21223_();
        double newHealth = Math.min(currentHealth * healthScaleChangeFactor, newMaxHealth);

        // Устанавливаем новые значения
        this.m_21051_(Attributes.f_22276_).m_22100_(newMaxHealth);
        // Damage is likewise rebuilt from the registered default each call. A default of 8 at 57
        // points gives 8 × 1.02 = 8.16.
        this.m_21051_(Attributes.f_22281_).m_22100_(DefaultAttributes.m_22297_(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get()).m_22245_(Attributes.f_22281_) * attackDamageScaleFactor);

        // Устанавливаем текущее значение здоровья на основе пропорциональности
        this.m_21153_((float) newHealth);
    }

    private double calculateHealthScaleFactor(int points) {
        // Integer division drops the remainder first: 57 points give 57 / 10 = 5, so 1.10. Any
        // count from 0 to 9 gives exactly 1.0, and -15 gives 0.98.
        return 1.0D + points / 10 * 0.02D; // Плавное увеличение здоровья
    }

    private double calculateAttackDamageScaleFactor(int points) {
        // Same stepping as health but at 0.004 per ten points: 57 points give 1.02 and 250 points
        // give 1.1.
        return 1.0D + points / 10 * 0.004D; // Плавное увеличение урона
    }

    @SuppressWarnings("deprecation")
    private void breakBlocksInFront() {
        // Runs only while m_5448_() returns a target and the level's f_46443_ flag is false.
        if (this.m_5448_() != null && !this.m_9236_().f_46443_) {
            BlockPos pos = this.m_20183_();
            Vec3 lookVec = this.m_20252_(1.0f);
            int distance = 4;

            for (int dx = -distance; dx <= distance; dx++) {
                for (int dz = -distance; dz <= distance; dz++) {
                    for (int dy = 0; dy <= distance; dy++) {
                        // The box is 9 by 9 columns and 5 layers from the entity's own block
                        // upward, 405 positions in all. It is centred 4 blocks along the look
                        // vector's x and z. Looking straight along +x gives x offsets 0 to 8. The
                        // cast truncates toward zero, so a look x of 0.7 with dx of -4 gives
                        // (int)(-1.2) = -1.
                        BlockPos targetPos = pos.m_7918_((int)(lookVec.f_82479_ * distance + dx), dy, (int)(lookVec.f_82481_ * distance + dz));
                        BlockState targetState = this.m_9236_().m_8055_(targetPos);
                        Block targetBlock = targetState.m_60734_();

                        // Проверяем, не пустой ли блок и его hardness
                        if (!targetState.m_60795_() && targetState.m_60800_(this.m_9236_(), targetPos) >= 0.0f && targetState.m_60800_(this.m_9236_(), targetPos) < 0.5f && !FleshBlocks.isModBlock(targetBlock)) {
                            this.m_9236_().m_46953_(targetPos, true, this);
                        }
                    }
                }
            }
        }
    }
}
