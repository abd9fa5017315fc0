/*
 * Defines a GeckoLib-animated villager mob built on GermMob that melees its target, passes each
 * successful hit on a LivingEntity to a DelayedDamageManager, and ticks that manager in m_6075_.
 * Synced SHOOT, ANIMATION and TEXTURE values get their starting values in m_8097_, with TEXTURE
 * starting as "flesh_villager". Sounds are chosen at random from three-entry sets, and the ambient
 * sound is played at a raised pitch through a null-checking helper. createAttributes reads the
 * FLESH_VILLAGER_STATS config and scales it by global multipliers. Two trigger-only attack
 * controllers sit beside the shared walk/idle controller, and triggerDelayedAttack picks one of
 * them at random before it queues damage.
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

public class FleshVillagerEntity extends GermMob implements GeoEntity, IDelayedDamage {
	/**
	 * Keys are registered against FleshVillagerEntity, and m_8097_ gives them their starting
	 * values, which the accessors below rely on.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshVillagerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshVillagerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshVillagerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Created in a field initializer from this entity; getAnimatableInstanceCache returns this
	 * same instance.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	private int ambientSoundCooldown = 0;
	/**
	 * Final and assigned only in the type/world constructor, which the packet constructor
	 * delegates to.
	 */
	private final DelayedDamageManager delayedDamageManager;

	public FleshVillagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the type comes from the FLESH_VILLAGER registry
		// object.
		this(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), world);
	}

	public FleshVillagerEntity(EntityType<FleshVillagerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;		
		m_21530_();
		// Created after super returns, with this entity, its level and the value 5.
		delayedDamageManager = new DelayedDamageManager(this, world, 5);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// TEXTURE starts as "flesh_villager" and ANIMATION as "undefined".
		this.f_19804_.m_135372_(TEXTURE, "flesh_villager");
	}

	public void setTexture(String texture) {
		// Writes the synced TEXTURE slot that getTexture reads back.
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
		// Forge's spawning packet lets the client build the entity through the
		// PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	
	protected void m_8099_() {
		super.m_8099_();
	double normalSpeed = 1.0D; 
	double aggressiveSpeed = 1.8D;
	double customAttackReach = 3.0D; 
	double attackSpeedMultiplier = -5.0D;
	// Priority 1, walk speed 1.0, chase speed 1.8 and reach 3.0; the anonymous subclass overrides
	// how reach is measured.
	this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
        @Override
        protected double getAttackReachSqr(LivingEntity entity) {
            // Flat reach plus the target's width squared; a target 0.6 wide gives 3.0 + 0.36 =
            // 3.36.
            return customAttackReach + entity.m_20205_() * entity.m_20205_();
        }
	});

}
	
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
	
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns true whatever the distance.
		return true;
	}
	public void m_6075_() {
		super.m_6075_();
		// m_6210_ runs on every call, after super and before the delayed-damage manager ticks.
		this.m_6210_();
		delayedDamageManager.tick();
	}
	private void playCustomSound(SoundEvent sound, float volume, float pitch) {
	    // A null sound is skipped instead of being passed to m_5496_, so callers may hand over
	    // whatever a sound getter returns.
	    if (sound != null) {
	    	m_5496_(sound, volume, pitch);
	    }
	}


	 protected SoundEvent m_7515_() {
	        RandomSource random = RandomSource.m_216327_();
	        // Index 0, 1 and 2 pick HUMAN_A1, A2 and A3; any other value falls to the default, A1.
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

	    @Override
	    public void m_8032_() {
	    	// Replaces the default ambient playback: the result of m_7515_ is played through
	    	// playCustomSound at volume 1.0 and pitch 1.5, so a null result plays nothing.
	    	playCustomSound(m_7515_(), 1.0F, 1.5F);
	    }


	protected SoundEvent m_7975_(DamageSource damageSource) {
		RandomSource random = RandomSource.m_216327_();
		// Same three-way choice for HUMAN_H1 to H3, with H1 as the default; the damage source does
		// not affect which one plays.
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
	
	private void playAggressionSound() {
	    RandomSource random = RandomSource.m_216327_();
	    SoundEvent soundEvent;
	    // Picks one of the three AGR variants in the same way as m_7515_, with A1AGR as the
	    // default, then plays it at volume 1.0 and pitch 1.5 through the null check.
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
	    playCustomSound(soundEvent, 1.0F, 1.5F);
	}
	
	public static void init() {
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		// The config string becomes a map, and missing keys fall back to the defaults below.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_VILLAGER_STATS.get());

		// Config-driven values are multiplied by the global factors; for example, with no Armor
		// entry and GLOBAL_ARMOR at 3.0, armor is 1.0 × 3.0 = 3.0, while the three other entries
		// are fixed.
		return Mob.m_21552_()
			.m_22268_(Attributes.f_22279_, 0.2)
			.m_22268_(Attributes.f_22276_, 
					  attributesMap.getOrDefault("MaxHealth", 22.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
			.m_22268_(Attributes.f_22284_, 
					  attributesMap.getOrDefault("Armor", 1.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
			.m_22268_(Attributes.f_22281_, 
					  attributesMap.getOrDefault("AttackDamage", 4.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
			.m_22268_(Attributes.f_22277_, 16)
			.m_22268_(Attributes.f_22278_, 0.2);
	}
	
	@Override
	public boolean m_7327_(Entity entity) {
	    // Damage is queued only if super reports a hit on a LivingEntity; this path plays no
	    // attack animation.
	    boolean result = super.m_7327_(entity); 
	    if (result && entity instanceof LivingEntity) {
	        LivingEntity target = (LivingEntity) entity;
	        delayedDamageManager.triggerDelayedAttack(target); 
	    }
	    return result;
	}

	// Removes the body after 20 ticks of the death animation
	protected void m_6153_() {
		// The counter is raised before the test, and == means removal runs only once, when it
		// reaches exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}

	}

	
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The shared walk/idle controller comes first, followed by both attack controllers, so
        // either one can be triggered by name.
        data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
        data.add(ATTACK_ANIMATION_CONTROLLER);
        data.add(ATTACK2_ANIMATION_CONTROLLER);
	}
	private AnimationController createAnimationController(String controllerName, String animationName, String RawAnimationAction) {
    RawAnimation rawAnimation = RawAnimation.begin().thenPlay(RawAnimationAction);

    // The handler always returns STOP, so the controller plays only when triggerAnim names it.
    return new AnimationController<>(this, controllerName, state -> PlayState.STOP)
            .triggerableAnim(animationName, rawAnimation);
}
private void triggerAnimation(String controllerName, String animationName) {
    this.triggerAnim(controllerName, animationName);
}
/**
 * Initialized during construction in declaration order. The controller and animation names must
 * match those in triggerAttack1 and triggerAttack2, and each controller plays its own animation,
 * "attack1" or "attack2".
 */
private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack1");
private final AnimationController ATTACK2_ANIMATION_CONTROLLER = createAnimationController("attack2_controller", "attack2_animation", "attack2");

private void triggerAttack1() {
    triggerAnimation("attack_controller", "attack_animation");
}
private void triggerAttack2() {
    triggerAnimation("attack2_controller", "attack2_animation");
}

private void triggerRandomAttack() {
    net.minecraft.util.RandomSource random = net.minecraft.util.RandomSource.m_216327_();
    // A true result plays the first attack animation and false plays the second; a new
    // RandomSource is made on every call.
    if (random.m_188499_()) {
        triggerAttack1();
    } else {
        triggerAttack2();
    }
}
public void triggerDelayedAttack(LivingEntity target) {
    // The random attack animation is started first, and the target is then queued with the
    // manager.
    triggerRandomAttack();
    delayedDamageManager.triggerDelayedAttack(target);
}


	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
