/*
 * Drives a melee mob that attacks from a widened reach. Each successful hit schedules extra damage
 * through a DelayedDamageManager, which is advanced once per base tick, and the hit may also latch
 * the mob onto the victim or paralyze it. While latched, the tick pins the mob on top of the
 * victim, and fall damage is skipped. Texture and animation names travel in synced entity data,
 * and the attack animation uses a trigger-only GeckoLib controller. A static death listener turns
 * anything this mob kills into a configured flesh creature, or else into flesh pieces counted from
 * the victim's health and armor.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.GermMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.mcreator.thefleshthathates.potion.OneOfUsMobEffect;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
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

@Mod.EventBusSubscriber public class PlaquecontaminatorEntity extends GermMob implements GeoEntity, IDelayedDamage
{

	/**
	 * Synced keys for this class; their starting values are defined in the synced-data setup
	 * below, and the getters and setters only read and write these entries.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PlaquecontaminatorEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PlaquecontaminatorEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PlaquecontaminatorEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private long lastSwing;
	public String animationprocedure = "empty";

	private boolean lastloop;
	private boolean isAttacking = false;

	/**
	 * The packet's contents are not read; this delegates to the type constructor with the
	 * registered entity type.
	 */
	public PlaquecontaminatorEntity(PlayMessages.SpawnEntity packet, Level world)
	{
		this(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), world);
	}

	/**
	 * Sets no experience reward and keeps the AI enabled. The ATTACK_ANIMATION_CONTROLLER
	 * initializer has already run by the time this body executes, because field initializers run
	 * right after super. The final damage manager must be assigned here, and the packet
	 * constructor reaches this code through this(...).
	 */
	public PlaquecontaminatorEntity(EntityType<PlaquecontaminatorEntity> type, Level world)
	{

		super(type, world);

		f_21364_ = 0;

		m_21557_(false);

		this.delayedDamageManager = new DelayedDamageManager(this, world, 5);

	}

	/**
	 * Registers the three synced keys with their defaults: SHOOT false, ANIMATION "undefined" and
	 * TEXTURE "plaquecontaminator"; values set later through the setters are carried to clients by
	 * the synced data.
	 */
	@Override protected void m_8097_()
	{
		super.m_8097_();

		f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");

		this.f_19804_.m_135372_(TEXTURE, "plaquecontaminator");

	}

	public void setTexture(String texture)
	{
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture()
	{
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation()
	{
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation)
	{
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Uses Forge's spawn packet, which a modded entity type needs in order to appear on clients.
	 */
	@Override public Packet<ClientGamePacketListener> m_5654_()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	private final DelayedDamageManager delayedDamageManager;

	/**
	 * Runs the base tick first and then advances the delayed damage manager by one step. Damage
	 * scheduled by triggerDelayedAttack or by a successful melee hit therefore counts down here,
	 * once per tick.
	 */
	@Override public void m_6075_()
	{
		super.m_6075_();

		delayedDamageManager.tick();

	}

	@Override protected void m_8099_()
	{
		super.m_8099_();

		double normalSpeed = 1.7;
		double aggressiveSpeed = 1.7;
		double customAttackReach = 35.0; // Your desired attack reach

		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach)
		{
			// Replaces the goal's reach with 35 plus the square of the target's width, so wider
			// targets are reached from further away. A 0.6-wide target gives 35 + 0.36 = 35.36,
			// and a 1.4-wide one gives 36.96; customAttackReach itself is added as is, not
			// squared.
			@Override protected double getAttackReachSqr(LivingEntity entity)
			{
				return customAttackReach + entity.m_20205_() * entity.m_20205_();
			}
		});

	}

	@Override public MobType m_6336_()
	{
		return MobType.f_21640_;
	}

	/**
	 * Returns true for every distance, so the mob always stays eligible for the usual far-away
	 * despawning.
	 */
	@Override public boolean m_6785_(double distanceToClosestPlayer)
	{
		return true;
	}
	/**
	 * There are three outcomes: 0 and 2 (the default branch) both give INFECTOR_AM1, and 1 gives
	 * INF_AM2, so the odds are two in three against one in three. A fresh RandomSource is created
	 * on each call.
	 */
	protected SoundEvent m_7515_()
	{
	RandomSource random = RandomSource.m_216327_();

	// Generating a random number between 0 and 2 (inclusive)
	int randomSoundIndex = random.m_188503_(3);

	// Using a switch statement to choose the sound based on the random number
	switch (randomSoundIndex)
	{
	case 0:
		return TheFleshThatHatesModSounds.INFECTOR_AM1.get();
	case 1:
		return TheFleshThatHatesModSounds.INF_AM2.get();
	default:
		return TheFleshThatHatesModSounds.INFECTOR_AM1.get(); // Default case
	}
	}

	/**
	 * nextInt(2) yields only 0 or 1, so INF_H1 and INF_H2 each play half the time; the damage
	 * source does not affect the choice.
	 */
	protected SoundEvent m_7975_(DamageSource damageSource)
	{
		RandomSource random = RandomSource.m_216327_();

		// Generating a random number between 0 and 1 (inclusive)

		int randomSoundIndex = random.m_188503_(2);

		// Using a switch statement to choose the sound based on the random number
		switch (randomSoundIndex)
		{
		case 0:
			return TheFleshThatHatesModSounds.INF_H1.get();
		case 1:
			return TheFleshThatHatesModSounds.INF_H2.get();
		default:
			return TheFleshThatHatesModSounds.INF_H1.get(); // Default case
		}
	}

	@Override protected SoundEvent m_5592_()
	{
		return TheFleshThatHatesModSounds.INF_DEATH.get();

	}

	public static void init()
	{

	}

	/**
	 * Reads per-mob stats from the config string, falling back to 25 health, 0 armor and 6 damage
	 * for missing keys, and multiplies each by its global multiplier. For example, no MaxHealth
	 * entry and a global health of 1.5 give 37.5. Movement speed 0.2, follow range 48 and
	 * knockback resistance 0.2 are fixed.
	 */
	public static AttributeSupplier.Builder createAttributes()
	{
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.PLAQUECONTAMINATOR_STATS.get());

		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 25.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 6.0) * TFTHConfiguration.GLOBAL_DAMAGE.get()).m_22268_(Attributes.f_22277_, 48)
				.m_22268_(Attributes.f_22278_, 0.2D);
	}

	/**
	 * Two controllers run side by side: the shared walk/idle controller and the trigger-only
	 * attack controller. The attack controller is held in a field so the same instance can be
	 * triggered by name and reset in m_7327_.
	 */
	public void registerControllers(AnimatableManager.ControllerRegistrar data)
	{
		data.add(HandleAnimations.genericWalkIdleController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
	}

	/**
	 * The state handler always answers STOP, so the controller plays nothing on its own. The
	 * registered animation plays once, only when triggerAnim names this controller and animation.
	 */
	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction)
	{
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		return new AnimationController(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

	// Method to trigger a specific animation
	private void triggerAnimation(String controllerName, String animationName)
	{
		this.triggerAnim(controllerName, animationName);
	}

	/**
	 * Declared after the methods but initialized with the other fields before the constructor
	 * body; the controller and animation names here must match those passed in triggerAttack1.
	 */
	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack");

	/**
	 * The victim this mob is latched onto, or null. It is set only by a successful hit in m_7327_
	 * and cleared in m_8119_ once the victim is dead or removed. catchCooldown counts the ticks
	 * until another latch may start.
	 */
	private LivingEntity caughtEntity;
	private int catchCooldown;

	@Override public AnimatableInstanceCache getAnimatableInstanceCache()
	{
		return cache;
	}

	private void triggerAttack1()
	{
		this.triggerAnimation("attack_controller", "attack_animation");
	}

	/**
	 * Starts the attack animation and schedules delayed damage on the same target together,
	 * whereas m_7327_ schedules the damage without the animation call.
	 */
	@Override public void triggerDelayedAttack(LivingEntity target)
	{
		this.triggerAttack1();

		this.delayedDamageManager.triggerDelayedAttack(target);
	}

	// Prevent taking fall damage while caught
	@Override public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource)
	{
		// While a victim is held, the mob skips the parent's fall handling entirely, so fall
		// distance built up during the latch causes no damage.
		if (caughtEntity != null)
		{
			// Return false to prevent taking fall damage while caught
			return false;
		}

		// Default behavior otherwise
		return super.m_142535_(fallDistance, damageMultiplier, damageSource);
	}

	/**
	 * After the parent places the passenger, a living passenger is moved again: down by 0.7 of its
	 * own height, and horizontally by a 0.5 offset turned by the mob's yaw less 90 degrees. At yaw
	 * 0 the turned offset is (0, 0, 0.5), and a 1.8-tall passenger ends 1.26 below the mob's feet.
	 */
	@Override protected void m_19956_(Entity entity, MoveFunction moveFunction)
	{
		super.m_19956_(entity, moveFunction);

		// Place a living passenger beside and below the mob
		if (entity instanceof LivingEntity)
		{
			LivingEntity target = (LivingEntity) entity;

			// Calculate the offset of the passenger's position from the mob's position
			double offsetY = target.m_20206_() * 0.7; // Adjust this factor to change the height
			Vec3 vec3 = new Vec3(0.5, 0, 0).m_82524_(-this.m_146908_() * ((float) Math.PI / 180F) - ((float) Math.PI / 2F));

			entity.m_6034_(this.m_20185_() + vec3.f_82479_, this.m_20186_() - offsetY, this.m_20189_() + vec3.f_82481_);

		}
	}

	/**
	 * Only a successful hit on a living target triggers the extras. Any other outcome, including a
	 * miss, resets the attack controller's animation instead.
	 */
	@Override public boolean m_7327_(Entity target)
	{
		boolean result = super.m_7327_(target);

		// If the attack is successful and the target is a LivingEntity, catch it
		if (result && target instanceof LivingEntity)
		{
			LivingEntity livingTarget = (LivingEntity) target;
			// Trigger delayed attack for the Plaquecontaminator
			this.delayedDamageManager.triggerDelayedAttack(livingTarget);

			Random random = new Random();

			// One roll out of 100 decides the latch: values 0 to 19, a 20% chance, latch the
			// target, but only once catchCooldown has reached 0. A new latch replaces any earlier
			// victim and restarts the 200-tick cooldown.
			int chance = random.nextInt(100);

// If the generated number is less than 20, execute the caught entity logic
			if (chance < 20 && catchCooldown <= 0)
			{
				caughtEntity = livingTarget;
				// Set a cooldown before the next catch
				catchCooldown = 200; // Cooldown to avoid catching again immediately
			}

			// Rolled separately from the latch, so both can happen on one hit. At 25%, paralysis
			// is added for 50 ticks, or an existing paralysis is reapplied with its remaining time
			// plus 10, so 30 ticks left becomes 40; in both cases the amplifier is 0.
			if (random.nextFloat() < 0.25)
			{
				MobEffectInstance existingEffect = livingTarget.m_21124_(TheFleshThatHatesModMobEffects.PARALYSIS.get());

				if (existingEffect != null)
				{
					// If the entity already has the effect, extend the duration
					int newDuration = existingEffect.m_19557_() + 10; // Adjust the extension duration as needed

					livingTarget.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.PARALYSIS.get(), newDuration, 0));
				}
				else
				{
					// If the entity doesn't have the effect, add it with the specified duration
					livingTarget.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.PARALYSIS.get(), 50, 0));
				}
			}

		}
		else
		{
			ATTACK_ANIMATION_CONTROLLER.forceAnimationReset();
		}

		return result;
	}

	/**
	 * The cooldown drops by one per tick, so 200 ticks pass between latches. While the latched
	 * victim is alive and not removed, the mob is placed each tick on top of it at half its
	 * height, and its velocity is zeroed so it carries no momentum of its own. The latch has no
	 * range limit and ends only when the victim dies or is removed.
	 */
	@Override public void m_8119_()
	{
		super.m_8119_();

		// Count down the catch cooldown
		if (catchCooldown > 0)
		{
			catchCooldown--;
		}

// Check if there is a caught entity and if it's still valid
		if (caughtEntity != null && caughtEntity.m_6084_() && !caughtEntity.m_213877_())
		{
			// Stay attached on top of the caught entity
			double offsetY = caughtEntity.m_20206_() * 0.5; // Adjust this factor to change the height

			// Set this mob's position above the caught entity
			this.m_6034_(caughtEntity.m_20185_(), caughtEntity.m_20186_() + offsetY, caughtEntity.m_20189_());

			// Make the entity face the opposite direction
			float oppositeYaw = (caughtEntity.m_146908_() + 180.0F) % 360.0F;
			// The yaw is turned 180 degrees from the victim's, and Java's % keeps the sign: a yaw
			// of 90 gives 270, -100 gives 80 and -250 gives -70. Body and head yaw are copied so
			// the whole model turns together.
			this.m_146922_(oppositeYaw);
			this.f_20883_ = this.m_146908_();
			this.m_5616_(this.m_146908_());
			this.m_20256_(Vec3.f_82478_);
		}
		else
		{
			// If the caught entity is invalid, release the catch
			caughtEntity = null;
		}

		// Reset the fall distance while riding another entity
		if (this.m_20159_())
		{
			// Applies only when this mob rides another entity; being latched does not make it a
			// passenger, so the latch itself does not reset fall distance.
			this.f_19789_ = 0.0F;
		}
	}

	/**
	 * Sends five separate one-particle bursts of the flesh particle half a block above the
	 * entity's position, each spread 0.2 on every axis at speed 0.1. On a client level it does
	 * nothing.
	 */
	private static void spawnParticleExplosion(Entity entity)
	{
		if (entity.m_9236_() instanceof ServerLevel _level)
		{
			int particleCount = 5; // Adjust the number of particles as needed

			SimpleParticleType flesh = TheFleshThatHatesModParticleTypes.FLESH.get();
			for (int i = 0; i < particleCount; i++)
			{
				double xOffset = 0.2D;
				double yOffset = 0.2D;
				double zOffset = 0.2D;

				_level.m_8767_(flesh, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, xOffset, yOffset, zOffset, 0.1);
			}
		}
	}

	/**
	 * Static listener registered on the Forge event bus through the class annotation. It reacts
	 * only to deaths caused by one of these mobs, and only on the server. Any conversion returned
	 * is placed at the victim's position and rotation, and the transformation sound and particles
	 * play even when nothing is returned.
	 */
	@SubscribeEvent public static void onLivingDeathEvent(LivingDeathEvent event)
	{
		if (event.getSource().m_7639_() instanceof PlaquecontaminatorEntity)
		{
			LivingEntity killedEntity = event.getEntity();


			Level world = killedEntity.m_9236_();
			if (!world.f_46443_) // Check if on the server side
			{

				// Get the flesh-infected entity instance
				Entity newEntity = getFleshEntityInstance(killedEntity);

				// If the new entity is successfully created, spawn it in the world
				if (newEntity != null)
				{
					newEntity.m_7678_(killedEntity.m_20185_(), killedEntity.m_20186_(), killedEntity.m_20189_(), killedEntity.m_146908_(), killedEntity.m_146909_());

					world.m_7967_(newEntity);
				}

				if (world instanceof ServerLevel)
				{
					OneOfUsMobEffect.playRandomTransformationSound((ServerLevel) world, killedEntity);
					spawnParticleExplosion(killedEntity);
				}
			}

		}
	}

	/**
	 * Maps the victim's registry name to a new, unplaced flesh creature by testing the configured
	 * lists in a fixed order, so a name listed under several creatures gets the first match; a
	 * name in both the human and sheep lists becomes a flesh human. Names in no list get flesh
	 * pieces spawned here instead, unless excluded, and null is returned. Null is also returned
	 * when the type has no registry key.
	 */
	private static Entity getFleshEntityInstance(LivingEntity entity)
	{
		Level level = entity.m_9236_();

		// Get the registry name of the killed entity type
		ResourceLocation entityTypeResourceLocation = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());

		if (entityTypeResourceLocation != null)
		{
			// Convert the ResourceLocation to a string representation (e.g., "minecraft:zombie")
			String entityTypeString = entityTypeResourceLocation.toString();

			// Check each entity type and return the corresponding flesh entity instance
			if (TFTHConfiguration.SPAWN_FLESH_HUMAN_FROM.get().contains(entityTypeString))
			{
				return new FleshHumanEntity(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_SHEEP_FROM.get().contains(entityTypeString))
			{
				return new FleshSheepEntity(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_COW_FROM.get().contains(entityTypeString))
			{
				return new FleshCowEntity(TheFleshThatHatesModEntities.FLESH_COW.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_PIG_FROM.get().contains(entityTypeString))
			{
				return new FleshPigEntity(TheFleshThatHatesModEntities.FLESH_PIG.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_DOG_FROM.get().contains(entityTypeString))
			{
				return new FleshDogEntity(TheFleshThatHatesModEntities.FLESH_DOG.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_VINDICATOR_FROM.get().contains(entityTypeString))
			{
				return new FleshVindicatorEntity(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_PILLAGER_FROM.get().contains(entityTypeString))
			{
				return new FleshPillagerEntity(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_VILLAGER_FROM.get().contains(entityTypeString))
			{
				return new FleshVillagerEntity(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_INFECTOR_FROM.get().contains(entityTypeString))
			{
				return new PlaquecontaminatorEntity(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_BRUTE_I_FROM.get().contains(entityTypeString))
			{
				return new BruteplaquecreatureoneEntity(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_MUTANT_FROM.get().contains(entityTypeString))
			{
				return new PlaquecreatureoneEntity(TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_HUNTER_I_FROM.get().contains(entityTypeString))
			{
				return new PlaquecreaturetwoEntity(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_HUNTER_II_FROM.get().contains(entityTypeString))
			{
				return new FleshHunterTwoEntity(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_HYSTERIZER_FROM.get().contains(entityTypeString))
			{
				return new PlaquethreelegcreatureEntity(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_BOOMER_FROM.get().contains(entityTypeString))
			{
				return new FleshBoomerEntity(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_SUFFER_FROM.get().contains(entityTypeString))
			{
				return new FleshSufferEntity(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_HOWLER_FROM.get().contains(entityTypeString))
			{
				return new FleshHowlerEntity(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_SERVANT_FROM.get().contains(entityTypeString))
			{
				return new FleshServantEntity(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_UNSEEN_FROM.get().contains(entityTypeString))
			{
				return new FleshHunterThreeEntity(TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_COMMUNITY_FROM.get().contains(entityTypeString))
			{
				return new FleshCommunityEntity(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_FLESH_HUMAN_HEAD_FROM.get().contains(entityTypeString))
			{
				return new FleshHumanHeadEntity(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_EMBRYO_INCUBATOR_FROM.get().contains(entityTypeString))
			{
				return new PlaqueincubatorstartEntity(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), level);
			}
			else if (TFTHConfiguration.SPAWN_BIOGENESIS_INCUBATOR_FROM.get().contains(entityTypeString))
			{
				return new PlaqueincubatoroneEntity(TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get(), level);
			}
			else
			{
				// Pieces are added straight to the level at the victim's position with its head
				// yaw, and each piece sends its own particle burst. Four pieces therefore yield 20
				// particles from this loop, on top of the event handler's own burst.
				if (!TFTHConfiguration.NO_SPAWN_FLESH_PIECE_FROM.get().contains(entityTypeString))
				{
					int count = calculateFleshPiecesCount(entity);
					for (int i = 0; i < count; i++)
					{
						FleshPieceEntity fleshPiece = new FleshPieceEntity(TheFleshThatHatesModEntities.FLESH_PIECE.get(), level);
						// Position the flesh piece entity at the entity's location
						fleshPiece.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_6080_(), entity.m_146909_());
						// Add the flesh piece entity to the world
						level.m_7967_(fleshPiece);
						if (entity.m_9236_() instanceof ServerLevel)
						{
							spawnParticleExplosion(entity);
						}
					}
				}
			}
		}

		return null; // Return null if the entity type is not matched
	}

	/**
	 * Adds whole pieces from max health and armor using the config divisors, which default to 25
	 * and 10. If that sum is 0 but max health reaches MinHealth (default 10), MinCount (default 1)
	 * is used. For example, 20 health and 2 armor give 0 + 0, so 1 piece; 100 health and 20 armor
	 * give 4 + 2 = 6; 8 health gives 0 pieces. An ArmorDivisor of 0 makes the integer division
	 * throw ArithmeticException.
	 */
	private static int calculateFleshPiecesCount(LivingEntity entity)
	{
		Map<String, Integer> configMap = parseFleshPieceConfig(TFTHConfiguration.FLESH_PIECE_CALCULATION.get());
		int healthDivisor = configMap.getOrDefault("HealthDivisor", 25);
		int armorDivisor = configMap.getOrDefault("ArmorDivisor", 10);
		int minHealthThreshold = configMap.getOrDefault("MinHealth", 10);
		int minCount = configMap.getOrDefault("MinCount", 1);

		int healthBasedCount = (int) (entity.m_21233_() / healthDivisor);
		int armorBasedCount = entity.m_21230_() / armorDivisor;

		int totalCount = healthBasedCount + armorBasedCount;

		// Ensure the count is at least the configured minimum if the entity's max health is greater than or equal to the minimum health threshold
		if (entity.m_21233_() >= minHealthThreshold && totalCount == 0)
		{
			totalCount = minCount;
		}

		return totalCount;
	}

	/**
	 * Parses "Key=Value" pairs separated by semicolons, so "HealthDivisor=20;MinCount=2" gives two
	 * entries. Pairs without exactly one "=" are dropped, keys keep any surrounding spaces, a
	 * later duplicate key overwrites an earlier one, and a value that is not an integer throws
	 * NumberFormatException. An empty string yields an empty map, which leaves every default in
	 * place.
	 */
	private static Map<String, Integer> parseFleshPieceConfig(String configString)
	{
		Map<String, Integer> configMap = new HashMap<>();
		String[] params = configString.split(";");
		for (String param : params)
		{
			String[] keyValue = param.split("=");
			if (keyValue.length == 2)
			{
				configMap.put(keyValue[0], Integer.parseInt(keyValue[1]));
			}
		}
		return configMap;
	}

}
