/*
 * Defines a mob that pairs its melee hits with a DelayedDamageManager built from this entity, its
 * level and 5, ticked on each m_6075_ call. A successful m_7327_ hit on a living target queues a
 * delayed attack through the manager. triggerDelayedAttack also fires a bite clip on a
 * trigger-only GeckoLib controller before queueing. Stats come from config entries with fixed
 * fallbacks times the global factors, and it chases with a CustomMeleeAttackGoal that has separate
 * normal and aggressive speeds. Ambient and hurt sounds are drawn at random on each call.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshCowEntity extends GermMob implements GeoEntity, IDelayedDamage {

	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.<Boolean>m_135353_(FleshCowEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.<String>m_135353_(FleshCowEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(FleshCowEntity.class, EntityDataSerializers.f_135030_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";

	/**
	 * Fed targets by both m_7327_ and triggerDelayedAttack, and ticked from m_6075_.
	 */
	private final DelayedDamageManager delayedDamageManager;

	public FleshCowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_COW.get(), world);
	}

	public FleshCowEntity(EntityType<FleshCowEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		delayedDamageManager = new DelayedDamageManager(this, world, 5);
	}

	@Override
	protected void m_8097_() {
		// Defines the synced keys before any accessor below reads them, with flesh_cow as the
		// start texture.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_cow");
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
        double normalSpeed = 1.0D; // Нормальная скорость
        double aggressiveSpeed = 1.9D; // Скорость в агрессивном состоянии

        // Настраиваем параметры для дистанции атаки
        double customAttackReach = 3.0D; // Вы можете установить желаемую дистанцию

        // Создаём AI задание для атаки ближнего радиуса (melee attack)
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
            @Override
            protected double getAttackReachSqr(LivingEntity entity) {
                // The squared reach is 3 plus the square of the target's m_20205_(), so 0.9 gives
                // 3.81 and 1.0 gives 4. The 3.0 is added as is, not squared.
                return customAttackReach + entity.m_20205_() * entity.m_20205_();
            }
        });
    }

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The manager's tick runs after the parent's work on every call.
		delayedDamageManager.tick();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true; // Allows despawning when no players are nearby
	}

	protected SoundEvent m_7515_() {
		// A fresh RandomSource is made each call. Bound 3 yields 0 to 2, so the default branch
		// never runs and each ambient sound has equal odds.
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(3); // 0, 1, 2

		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.COW_AM1.get();
			case 1:
				return TheFleshThatHatesModSounds.COW_AM2.get();
			case 2:
				return TheFleshThatHatesModSounds.COW_AM3.get();
			default:
				return TheFleshThatHatesModSounds.COW_AM1.get();
		}
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		// Bound 2 gives 0 or 1, so the two hurt sounds have equal odds and the default branch
		// never runs.
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(2); // 0 или 1

		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.COW_HURT1.get();
			case 1:
				return TheFleshThatHatesModSounds.COW_HURT2.get();
			default:
				return TheFleshThatHatesModSounds.COW_HURT1.get();
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.COW_DEATH.get();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Получаем статистики из config файла
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_COW_STATS.get());

		// Unlike FleshCommunityEntity, these config values are absolute, not multipliers. Missing
		// keys fall back to 25 health, 1 armor and 5 damage, each times its global factor, so a
		// global health of 1.5 with no MaxHealth entry gives 37.5.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2D)  // Базовая скорость
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 25.0) * TFTHConfiguration.GLOBAL_HEALTH.get())  // Базовое здоровье
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 1.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 5.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 16.0D)
				.m_22268_(Attributes.f_22278_, 0.2D);
	}

	private PlayState procedurePredicate(AnimationState event) {
		Entity entity = this;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		boolean loop = false;
		if (!loop && this.lastloop) {
			this.lastloop = false;
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			event.getController().forceAnimationReset();
			return PlayState.STOP;
		}
		if (!this.animationprocedure.equals("empty")) {
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				if (!loop) {
					event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
					if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
						this.animationprocedure = "empty";
						event.getController().forceAnimationReset();
					}
				} else {
					event.getController().setAnimation(RawAnimation.begin().thenLoop(this.animationprocedure));
					this.lastloop = true;
				}
			}
		}
		return PlayState.CONTINUE;
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The shared walk, idle and aggressive-walk controller runs alongside the attack
		// controller, which plays only when triggered by name.
		data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
	}

	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		// The predicate always returns STOP, so this controller stays idle until triggerAnim names
		// it. It registers rawAnimationAction as a one-shot clip under animationName.
		return new AnimationController(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

	private void triggerAnimation(String controllerName, String animationName) {
		this.triggerAnim(controllerName, animationName);
	}

	/**
	 * Built once as a field, so the same instance is registered in registerControllers and found
	 * by triggerAttack1. Its controller and animation names must match those in triggerAttack1
	 * exactly, and bite is the clip it plays.
	 */
	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "bite");

	private void triggerAttack1() {
		triggerAnimation("attack_controller", "attack_animation");
	}

	@Override
	public void triggerDelayedAttack(LivingEntity target) {
		// The bite clip is triggered first, then the target goes to the manager. The m_7327_ path
		// queues through the manager without triggering this clip.
		triggerAttack1();
		delayedDamageManager.triggerDelayedAttack(target);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// The parent hit runs first. Only when it returns true and the target is a LivingEntity is
		// a delayed attack queued, and the parent's result is returned unchanged.
		boolean result = super.m_7327_(entity);
		if (result && entity instanceof LivingEntity) {
			delayedDamageManager.triggerDelayedAttack((LivingEntity) entity);
		}
		return result;
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
