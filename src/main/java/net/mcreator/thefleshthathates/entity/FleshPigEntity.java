/*
 * Defines a germ-stage pig mob whose hits are followed up through a DelayedDamageManager built in
 * the constructor and advanced from m_6075_. m_8099_ adds a CustomMeleeAttackGoal with speed
 * values 1.0 and 1.8 and an overridden squared reach. A successful m_7327_ queues a follow-up on
 * the manager, while triggerDelayedAttack also fires the attack animation before queueing. Synced
 * texture and animation values, randomized pig sounds, config-driven attributes and a 20-call
 * death removal complete the class.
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
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Germ-stage pig: melee bite with a delayed second hit 5 ticks later.
 */
public class FleshPigEntity extends GermMob implements GeoEntity, IDelayedDamage {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshPigEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshPigEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshPigEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	private final DelayedDamageManager delayedDamageManager;

	public FleshPigEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_PIG.get(), world);
	}

	public FleshPigEntity(EntityType<FleshPigEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		delayedDamageManager = new DelayedDamageManager(this, world, 5);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_pig");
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
		double normalSpeed = 1.0D;
		double aggressiveSpeed = 1.8D;
		double customAttackReach = 3.0D;
		// The anonymous subclass replaces the reach computation, while the same 3.0 is also passed
		// to the constructor; priority 1 places it beside the goals from super.m_8099_().
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				// Only the width term is squared and 3.0 is added as is: for an entity whose
				// m_20205_() is 0.6 this returns 3.0 + 0.36 = 3.36, and for 2.0 it returns 7.0.
				return customAttackReach + entity.m_20205_() * entity.m_20205_();
			}
		});
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick on every call and is the only place in this class that advances
		// the manager, so any queued hit depends on it.
		delayedDamageManager.tick();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	protected SoundEvent m_7515_() {
		// A new RandomSource is made per call, and m_188503_(3) picks among three ambient sounds;
		// any result outside the cases falls back to PIG_AM1.
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(3)) {
			case 0:
				return TheFleshThatHatesModSounds.PIG_AM1.get();
			case 1:
				return TheFleshThatHatesModSounds.PIG_AM2.get();
			case 2:
				return TheFleshThatHatesModSounds.PIG_AM3.get();
			default:
				return TheFleshThatHatesModSounds.PIG_AM1.get();
		}
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		// Same random choice over three hurt sounds; the damage source does not affect which one
		// plays.
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(3)) {
			case 0:
				return TheFleshThatHatesModSounds.PIG_HURT.get();
			case 1:
				return TheFleshThatHatesModSounds.PIG_HURT2.get();
			case 2:
				return TheFleshThatHatesModSounds.PIG_HURT3.get();
			default:
				return TheFleshThatHatesModSounds.PIG_HURT.get();
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.PIG_DEATH.get();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Defaults differ from FleshPieceEntity: with an empty map and all global multipliers at
		// 1.0, the pig gets 22.0 health, 0.0 armor and 4.0 attack damage. The final 0.2 is fixed.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_PIG_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 22.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 4.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 16.0D)
				.m_22268_(Attributes.f_22278_, 0.2D);
	}

	protected void m_6153_() {
		// Only the call that brings the count to exactly 20 removes the body, with KILLED before
		// m_21226_.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
	}

	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		// The state handler returns STOP every time, so the controller plays nothing on its own.
		// It animates only when animationName is triggered, which plays rawAnimationAction once
		// through thenPlay.
		return new AnimationController<>(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

	/**
	 * Instance fields initialize in order after super(type, world) returns, so this exists before
	 * the constructor body runs. "attack_controller" and "attack_animation" must match the strings
	 * in triggerDelayedAttack, or the trigger will not reach this animation.
	 */
	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack");

	@Override
	public void triggerDelayedAttack(LivingEntity target) {
		// The animation starts before the manager queues the hit on target.
		this.triggerAnim("attack_controller", "attack_animation");
		delayedDamageManager.triggerDelayedAttack(target);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// The base attack runs first. A follow-up is queued only when it returns true and the
		// entity is a LivingEntity, and no animation is triggered on this path, unlike
		// triggerDelayedAttack. The base result is returned unchanged.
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
