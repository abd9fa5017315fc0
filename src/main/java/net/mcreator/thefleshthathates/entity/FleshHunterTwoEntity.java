/*
 * Defines a hostile GeckoLib mob that chases targets with a wide-reach melee goal, plays one of
 * two attack animations at random, and hands hits to a DelayedDamageManager that every base tick
 * advances. On the server, once more than 600 game ticks pass with no target, it turns invisible
 * and its ambient sound goes quiet. The next call to m_7327_ makes it visible again. If it was
 * hidden when that call came, the call also adds an ambush sound, slowness, blindness and 9 extra
 * damage. Texture and animation names live in synced entity data. Its stats come from config,
 * scaled by global multipliers.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.ModDamageSources;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.AwarenessMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshHunterTwoEntity extends AwarenessMob implements GeoEntity, IDelayedDamage {
	/**
	 * Synced data keys; each gets its default in m_8097_, and setTexture, getTexture, setAnimation
	 * and getSyncedAnimation read or write them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshHunterTwoEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshHunterTwoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshHunterTwoEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	/**
	 * Built in the constructor with this mob and its level; m_6075_ ticks it, and both
	 * triggerDelayedAttack and a successful m_7327_ hand it the target.
	 */
	private final DelayedDamageManager delayedDamageManager;


	public FleshHunterTwoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), world);
	}

	public FleshHunterTwoEntity(EntityType<FleshHunterTwoEntity> type, Level world) {
		super(type, world);
		// Grants no experience, keeps AI on and marks the mob persistent. isInvisible starts false
		// and lastHadTargetTime starts at the current game time, so the 600-tick hide countdown in
		// m_8119_ runs from spawn.
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();

		isInvisible = false;
		lastHadTargetTime = m_9236_().m_46467_();

		delayedDamageManager = new DelayedDamageManager(this, world, 10);
	}



	protected void m_8097_() {
		super.m_8097_();
		// Defaults for the three synced keys: SHOOT false, ANIMATION "undefined", TEXTURE
		// "fleshhunter_two".
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "fleshhunter_two");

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

	protected void m_8099_() {
		super.m_8099_();
		m_9236_();
		double normalSpeed = 1.3; // Normal movement speed of the entity
		double aggressiveSpeed = 1.4; // Aggressive movement speed of the entity (charging towards the player)
		double customAttackReach = 35.0; // Custom attack reach distance
		// A single custom melee goal at priority 1, built with walk speed 1.3, charge speed 1.4
		// and reach 35.0.
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
			// For a target 0.6 wide this returns 35.0 + 0.36 = 35.36, so the reach grows with the
			// square of the target's width, not linearly.
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				// Custom reach plus the squared width of the target
				return customAttackReach + (entity.m_20205_() * entity.m_20205_());
			}

		});

	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The delayed damage queue advances once per call, after the parent tick. The swinging
		// flag latches: a sound plays only on the call where the mob becomes aggressive, and the
		// flag clears as soon as it is not, so each new bout of aggression plays exactly one
		// sound.
		delayedDamageManager.tick();

			if (this.m_5912_() && !swinging) {
				playAggressionSound();
				swinging = true;
			} else if (!this.m_5912_()) {
				swinging = false;
		}
	}

	/**
	 * Returns false for every distance, so being far from players never makes it despawn through
	 * this check.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	private void playCustomSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null) {
			m_5496_(sound, volume, pitch);
		}
	}

	public SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		// The draw from 0 to 2 happens before the invisibility check. Index 0 and the default for
		// index 2 both give H2_A1, so H2_A1 comes up about two times in three and H2_A2 one in
		// three. While hidden it returns null, so no ambient sound is chosen.
		int randomSoundIndex = random.m_188503_(3);
		if (this.isInvisible) {
			return null;
		}
		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.H2_A1.get();
			case 1:
				return TheFleshThatHatesModSounds.H2_A2.get();
			default:
				return TheFleshThatHatesModSounds.H2_A1.get(); // Default to the first sound if none of the cases match.
		}
	}

	/**
	 * Both branches return FLESH_HIT, so the random draw never changes the result.
	 */
	protected SoundEvent m_7975_(DamageSource damageSource) {
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(2);
		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.FLESH_HIT.get();
			default:
				return TheFleshThatHatesModSounds.FLESH_HIT.get(); // Default to the first sound if none of the cases match.
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.H1_DEATH.get();
	}

	/**
	 * Each of the three aggression sounds has a one in three chance. It plays at full volume and
	 * normal pitch through playCustomSound, which skips a null sound event.
	 */
	private void playAggressionSound() {
		RandomSource random = RandomSource.m_216327_();
		SoundEvent soundEvent;
		switch (random.m_188503_(3)) {
			case 0:
				soundEvent = TheFleshThatHatesModSounds.H1_A1AGR.get();
				break;
			case 1:
				soundEvent = TheFleshThatHatesModSounds.H1_A2AGR.get();
				break;
			case 2:
				soundEvent = TheFleshThatHatesModSounds.H1_A3AGR.get();
				break;
			default:
				soundEvent = TheFleshThatHatesModSounds.H1_A1AGR.get(); // Default to the first sound if none of the cases match.
				break;
		}

		// Play the sound using the new method
		playCustomSound(soundEvent, 1.0f, 1.0f);
	}


	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	/**
	 * Reads per-mob values from the FLESH_HUNTER_TWO_STATS config string and multiplies each by
	 * its global factor. A missing key falls back to 45 health, 4 armor or 6 damage. With
	 * GLOBAL_HEALTH at 2.0 and no MaxHealth entry, max health is 45 × 2.0 = 90. Speed 0.2, follow
	 * range 48 and knockback resistance 1 are fixed.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_HUNTER_TWO_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 45.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 4.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 6.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 48)
				.m_22268_(Attributes.f_22278_, 1);
	}

	/**
	 * Counts death ticks and removes the body with reason KILLED on the twentieth; the == test
	 * means the removal runs only once even if ticking continues.
	 */
	protected void m_6153_() {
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
		// Walk/idle controller plus the two triggerable attack controllers
		data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
		// These two controllers are per-instance fields; their controller and animation names must
		// match the strings that triggerAttack1 and triggerAttack2 pass.
		data.add(ATTACK_ANIMATION_CONTROLLER);
		data.add(ATTACK2_ANIMATION_CONTROLLER);
	}

	/**
	 * The state handler always returns STOP, so the controller plays nothing on its own and runs
	 * its single animation only when triggerAnim names it.
	 */
	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		return new AnimationController(this, controllerName, state -> PlayState.STOP)
				.triggerableAnim(animationName, rawAnimation);
	}

	private void triggerAnimation(String controllerName, String animationName) {
		this.triggerAnim(controllerName, animationName);
	}

	/**
	 * Field initializers run during construction after cache is set. "attack" and "attacktwo" are
	 * the animation names handed to RawAnimation.
	 */
	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack");
	private final AnimationController ATTACK2_ANIMATION_CONTROLLER = createAnimationController("attack2_controller", "attack2_animation", "attacktwo");

	private void triggerAttack1() {
		triggerAnimation("attack_controller", "attack_animation");
	}

	private void triggerAttack2() {
		triggerAnimation("attack2_controller", "attack2_animation");
	}

	private void triggerRandomAttack() {
		RandomSource random = RandomSource.m_216327_();
		// nextBoolean picks between the two attack animations with even odds.
		if (random.m_188499_()) {
			triggerAttack1();
		} else {
			triggerAttack2();
		}
	}

	/**
	 * Plays a random attack animation and then queues the delayed hit. Unlike m_7327_, this path
	 * queues it without first needing a successful normal hit.
	 */
	@Override
	public void triggerDelayedAttack(LivingEntity target) {
		triggerRandomAttack();
		delayedDamageManager.triggerDelayedAttack(target);
	}


	/**
	 * lastHadTargetTime is the game time when m_8119_ last saw a target. isInvisible tracks the
	 * hidden state set alongside m_6842_ and also silences m_7515_.
	 */
	private long lastHadTargetTime;
	private boolean isInvisible;


	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * A living argument becomes the target, and the hit then goes to the current target rather
	 * than to the argument. A non-living argument therefore strikes whatever target was already
	 * set. Visibility is cleared before the hit, and the earlier state is kept in wasInvisible for
	 * the ambush step.
	 */
	@Override
	public boolean m_7327_(Entity entity) {
		if (entity instanceof LivingEntity) {
			this.m_6710_((LivingEntity) entity);
		}
		boolean wasInvisible = this.isInvisible;
		this.isInvisible = false;
		this.m_6842_(false);

		boolean result = super.m_7327_(this.m_5448_());

		// A delayed hit is queued only when the normal hit succeeded and the target is a living
		// entity.
		if (result && this.m_5448_() instanceof LivingEntity) {
			this.delayedDamageManager.triggerDelayedAttack(this.m_5448_());
		}

		// Ambush bonus when attacking out of invisibility
		if (wasInvisible && this.m_5448_() != null) {
			// The ambush runs even if the normal hit failed. The sound is looked up by registry
			// name and plays only if it is registered. The target then gets slowness and blindness
			// for 80 ticks each and 9.0 damage from the invisattack source, on top of the normal
			// hit.
			Level world = this.m_9236_();
			SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flesh_that_hates:fleshhuntertwoinvisattack"));

			if (soundEvent != null) {
				world.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), soundEvent, this.m_5720_(), 1.0F, 1.0F);
			}

			LivingEntity target = this.m_5448_();
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80)); // Slowness for 4 seconds
			target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80)); // Blindness for 4 seconds
			DamageSource invisattack = new ModDamageSources(this.m_9236_().m_9598_()).invisattack();
			target.m_6469_(invisattack, 9.0f);

			this.m_6842_(false);
			this.isInvisible = false;
		}

		return result;
	}



	public void m_8119_() {
		super.m_8119_();

		LivingEntity targetEntity = this.m_5448_();

		// Any call with a target refreshes the clock. After more than 600 game ticks with none,
		// the hunter hides once, since the !isInvisible check stops repeats. Only m_7327_ makes it
		// visible again. The client never knows the target, so only the server decides this.
		if (targetEntity != null) {
			// Reset the last time we had a target
			this.lastHadTargetTime = this.m_9236_().m_46467_();
		} else if (!this.m_9236_().f_46443_ && this.m_9236_().m_46467_() - this.lastHadTargetTime > 600 && !isInvisible) {
			// If we don't have a target for 600 ticks (30 seconds), switch to invisible mode
			this.isInvisible = true;
			this.m_6842_(true);
		}
	}
}
