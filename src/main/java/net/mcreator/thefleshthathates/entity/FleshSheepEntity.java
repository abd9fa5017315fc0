/*
 * Defines a GeckoLib-animated sheep mob built on GermMob. It chases and melees its target, and
 * each successful hit on a LivingEntity is passed to a DelayedDamageManager, which m_6075_ ticks
 * once per call. Three synced values (SHOOT, ANIMATION, TEXTURE) get their starting values in
 * m_8097_ and are then read or written through the getters and setters. createAttributes builds
 * the stats from the FLESH_SHEEP_STATS config string, scaled by global multipliers. Animation uses
 * a shared walk/idle controller plus a trigger-only attack controller, which triggerDelayedAttack
 * fires by name before it queues the delayed damage.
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

public class FleshSheepEntity extends GermMob implements GeoEntity, IDelayedDamage {
	/**
	 * Each key is registered against FleshSheepEntity, and its starting value is set in m_8097_,
	 * so the getters and setters below depend on that method having run first.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshSheepEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshSheepEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshSheepEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Built in a field initializer from this entity, before any constructor body runs;
	 * getAnimatableInstanceCache hands back this same instance every time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	private int healingTimer = 0;
	/**
	 * Final, so it is assigned only in the type/world constructor; the packet constructor reaches
	 * that assignment by delegating to it.
	 */
	private final DelayedDamageManager delayedDamageManager;

	public FleshSheepEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the entity type comes from the FLESH_SHEEP registry
		// object.
		this(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), world);
	}

	public FleshSheepEntity(EntityType<FleshSheepEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Created after super(type, world) returns, and given this entity, its level and the value
		// 8.
		delayedDamageManager = new DelayedDamageManager(this, world, 8);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// TEXTURE starts as "flesh_sheep" and ANIMATION as "undefined" until a setter replaces
		// them.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_sheep");
	}

	public void setTexture(String texture) {
		// Stores the name in the synced TEXTURE slot, which getTexture reads back.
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
		// Uses Forge's spawning packet, so the client side can create the entity through the
		// PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	
	protected void m_8099_() {
		super.m_8099_();
	double normalSpeed = 1.0D;
	double aggressiveSpeed = 1.7D;
	double customAttackReach = 4.0D;
	
	// Registered at priority 1 with walk speed 1.0, chase speed 1.7 and reach 4.0; the anonymous
	// subclass replaces how reach is measured.
	this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
		@Override
		protected double getAttackReachSqr(LivingEntity entity) {
			// Adds the target's width squared to the flat reach; for a target 0.6 wide this gives
			// 4.0 + 0.36 = 4.36.
			return customAttackReach + entity.m_20205_() * entity.m_20205_();
		}
	});
}



	public void m_6075_() {
		super.m_6075_();
		// The manager ticks after super, so any pending delayed attack advances once per call.
		delayedDamageManager.tick();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}


	public boolean m_6785_(double distanceToClosestPlayer) {
		// The distance argument is ignored, and true is returned for every value.
		return true;
		
	}
	
	protected SoundEvent m_7515_() {
		// A fresh RandomSource is made on each call; index 0, 1 and 2 pick SHEEP_AM1, AM2 and AM3,
		// and any other value falls to the default, which repeats AM1.
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(3);
		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.SHEEP_AM1.get();
			case 1:
				return TheFleshThatHatesModSounds.SHEEP_AM2.get();
			case 2:
				return TheFleshThatHatesModSounds.SHEEP_AM3.get();
			default:
				return TheFleshThatHatesModSounds.SHEEP_AM1.get();
		}
	}


	protected SoundEvent m_7975_(DamageSource ds) {
		RandomSource random = RandomSource.m_216327_();
		// Only two hurt sounds exist: 0 picks HURT1, 1 picks HURT2 and the default picks HURT1.
		// The damage source plays no part in the choice.
		int randomSoundIndex = random.m_188503_(2); 
		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.SHEEP_HURT1.get();
			case 1:
				return TheFleshThatHatesModSounds.SHEEP_HURT2.get();
			default:
				return TheFleshThatHatesModSounds.SHEEP_HURT1.get();
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.SHEEP_DEATH.get();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The per-mob config string is parsed into a name-to-value map; a key that is missing
		// falls back to the default given in getOrDefault below.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_SHEEP_STATS.get());

		// Only MaxHealth, Armor and AttackDamage come from config, each multiplied by its global
		// factor; for example, with no MaxHealth entry and GLOBAL_HEALTH at 2.0 the result is 15.0
		// × 2.0 = 30.0, while the other three values are fixed.
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22279_, 0.2)
			.m_22268_(Attributes.f_22276_, 
					  attributesMap.getOrDefault("MaxHealth", 15.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
			.m_22268_(Attributes.f_22284_, 
					  attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
			.m_22268_(Attributes.f_22281_, 
					  attributesMap.getOrDefault("AttackDamage", 5.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
			.m_22268_(Attributes.f_22277_, 16)
			.m_22268_(Attributes.f_22278_, 0.2);
	}

	// Removes the body after 20 ticks of the death animation
	protected void m_6153_() {
		// The counter is raised before the test, and the test is ==, so removal runs only once, on
		// the call that brings the count to exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}

	}

	
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The walk/idle controller comes from the shared HandleAnimations helper, and the attack
        // controller is this entity's own.
        data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
        data.add(ATTACK_ANIMATION_CONTROLLER);
	}
	private AnimationController createAnimationController(String controllerName, String animationName, String RawAnimationAction) {
    RawAnimation rawAnimation = RawAnimation.begin().thenPlay(RawAnimationAction);

    // The state handler always returns STOP, so this controller plays only when triggerAnim names
    // it along with its triggerable animation.
    return new AnimationController<>(this, controllerName, state -> PlayState.STOP)
            .triggerableAnim(animationName, rawAnimation);
}
private void triggerAnimation(String controllerName, String animationName) {
    this.triggerAnim(controllerName, animationName);
}
/**
 * Field initializers run during construction in declaration order, after cache. The controller and
 * animation names here must match those in triggerAttack1, because triggerAnim looks them up by
 * name.
 */
private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack");

private void triggerAttack1() {
    triggerAnimation("attack_controller", "attack_animation");
}
	

@Override
public void triggerDelayedAttack(LivingEntity target) {
    // The attack animation is started first, and the target is then queued with the manager.
    triggerAttack1();
    delayedDamageManager.triggerDelayedAttack(target);
}
public boolean m_7327_(Entity entity) {
	 // Delayed damage is queued only when super reports a hit and the entity is a LivingEntity;
	 // this path queues damage without playing the attack animation.
	 boolean result = super.m_7327_(entity);
	    if (result && entity instanceof LivingEntity) {
	        LivingEntity livingEntity = (LivingEntity) entity;
	        delayedDamageManager.triggerDelayedAttack(livingEntity);
	    }
	    
	    return result;
	}


	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
	}
