/*
 * A flesh mob that blows up instead of dying outright: a lethal hit leaves it at 0.1 health and
 * lights a short fuse, and a close-range goal can light one too. The tick method counts the fuse
 * down; at zero the kept damage source goes to the parent death handling, then the blast removes
 * the mob, shows particles and sound on the server, may release three plaque contaminators and
 * leaves a lingering effect cloud. Living entities nearby get a stacking decomposition effect that
 * lasts longer for types in FleshMobs.ENTITY_TYPES. Animation name and texture reach clients as
 * synced data, and a GeckoLib controller plays the boom animation on trigger.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.AwarenessMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

public class FleshBoomerEntity extends AwarenessMob implements GeoEntity {
	/**
	 * Synced keys, registered in m_8097_ with the defaults false, "undefined" and "flesh_boomer".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshBoomerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshBoomerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshBoomerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
    private int animationCountDown = 0;
    public String animationprocedure = "empty";
    private boolean spawnPlaqueMinators;
	/**
	 * -1 means idle. A positive value drops by one each tick in m_8119_, the blast fires on the
	 * tick it reaches 0, and then it goes back to -1. A lethal hit sets it to 10, the close-range
	 * goal to 15.
	 */
	private int boomTimer = -1; // Timer to delay the boom sequence
	/**
	 * Stays null when the goal lit the fuse, and then no death call is made before the blast.
	 */
	private DamageSource lethalSource; // The hit that lit the fuse; the boomer dies of it when it blows

	private static final RawAnimation BOOM_ANIMATION = RawAnimation.begin().thenPlay("boom");

	/**
	 * The state handler always returns STOP, so this controller plays only when triggerAnim names
	 * "boom_animation" on "boom_controller".
	 */
	private final AnimationController BOOM_ANIMATION_CONTROLLER = new AnimationController(this,"boom_controller",state -> PlayState.STOP).triggerableAnim("boom_animation", BOOM_ANIMATION);

	/**
	 * Fuse length for the lethal-hit path: at 20 ticks per second, 10 ticks puts the blast half a
	 * second after the hit.
	 */
	private static final int BOOM_ANIMATION_DURATION = 10;

	public FleshBoomerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), world);
	}

	public FleshBoomerEntity(EntityType<FleshBoomerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Rolled once here against 30 out of a bound of 100, so a given boomer either releases
		// contaminators on every blast or never does.
		spawnPlaqueMinators = world.f_46441_.m_188503_(100) < 30;
	}

	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
        
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_boomer");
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
		// Priority 1 puts it ahead of the melee goal. It can start only while a target exists
		// within 3 blocks, and each start resets the fuse to 15 ticks.
		this.f_21345_.m_25352_(1, new Goal() {
			@Override
			public boolean m_8036_() {
				return FleshBoomerEntity.this.m_5448_() != null
				&& FleshBoomerEntity.this.m_5448_().m_20270_(FleshBoomerEntity.this) <= 3.0;
			}
			@Override
			public void m_8056_() {
				FleshBoomerEntity.this.boomTimer = 15;
			}
		});
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(3); // Adjust the range based on the number of idle sounds

		// Play the corresponding idle sound based on the random index
		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.BOOMER_A1.get();
			case 1:
				return TheFleshThatHatesModSounds.BOOMER_A2.get();
			case 2:
				return TheFleshThatHatesModSounds.BOOMER_A3.get();
			default:
				return TheFleshThatHatesModSounds.BOOMER_A1.get(); // Default to the first idle sound
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(2);
		// Both cases return the same hit sound, so the roll does not change the result.
		switch (randomSoundIndex){
			case 0: return TheFleshThatHatesModSounds.FLESH_HIT.get();
			default: return TheFleshThatHatesModSounds.FLESH_HIT.get();
		}
	}

	/// Plays the explosion sound
	private void playBoomSound() {
		this.m_5496_(TheFleshThatHatesModSounds.BOOMER_EXPL1.get(), 3.0F, 1.0F);
	}

	@Override
	public SoundEvent m_5592_() {
		// The death sound is fetched from the Forge sound registry by name on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	public static void init() {}

	public static AttributeSupplier.Builder createAttributes() {
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_BOOMER_STATS.get());
		// Each stat is the config value, or the default when the key is missing, times its global
		// multiplier. For example, no "MaxHealth" entry and GLOBAL_HEALTH 1.5 gives 20 × 1.5 = 30.
		// Follow range 24 and knockback resistance 0 are fixed.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.30).m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 20.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
			.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
			.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 3.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
			.m_22268_(Attributes.f_22277_, 24).m_22268_(Attributes.f_22278_, 0);
	}

	@Override
	protected void m_6153_() {
		// Counts up once per call and removes the mob with reason KILLED when the count reaches
		// exactly 20.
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
		data.add(BOOM_ANIMATION_CONTROLLER);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	private void triggerBoomAnimation() {
		this.triggerAnim("boom_controller", "boom_animation");
	}

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
		// Once health sits at 0.1 the fuse is already burning, so every later hit is refused. This
		// keeps the timer from being reset and health from reaching zero before the blast.
		if (this.m_21223_() <= 0.1f) {
            return false;
        }
        // Lethal damage does not kill this mob at once. Health is held at 0.1 and a 10-tick
        // countdown starts instead; the death (loot, kill credit) comes when it blows. false is
        // returned even though the hit was applied.
        if (super.m_6469_(source, amount)) {
            if (this.m_21223_() <= 0.0f) {
                this.m_21153_(0.1f);
				// Example: 8 damage on 5 health leaves 0 after the parent handling, so health
				// becomes 0.1, the fuse is set to 10 and the animation starts.
				boomTimer = BOOM_ANIMATION_DURATION;
				triggerBoomAnimation();
                return false;
            }
            return true;
        }
        return false;
    }

	@Override
	public void m_6667_(DamageSource source) {
		// Called by the lethal hit: only the source is kept, and the tick dies of it at the blast.
		lethalSource = source;
	}
/// Spawn minators
	private void spawnPlaqueMinators(Level world, double x, double y, double z) {
		// Makes three spawn attempts and skips any where the entity type returns null.
		for (int i = 0; i < 3; i++) { 
			Entity plaqueContaminator = TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get().m_20615_(world);
			if (plaqueContaminator != null) {
				double offsetX = world.f_46441_.m_188583_() * 0.5;
				double offsetY = world.f_46441_.m_188583_() * 0.5;
				double offsetZ = world.f_46441_.m_188583_() * 0.5;
				plaqueContaminator.m_6034_(x + offsetX, y + offsetY, z + offsetZ);
				// Horizontal motion is half the random offset and the vertical push is a fixed
				// 0.5. An X offset of 0.4 gives an X motion of 0.2.
				double motionX = offsetX * 0.5;
				double motionY = 0.5;
				double motionZ = offsetZ * 0.5;
				plaqueContaminator.m_20334_(motionX, motionY, motionZ);
				world.m_7967_(plaqueContaminator);
			}
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Level world = this.m_9236_();
		// Play boom animation when the target is close enough
		LivingEntity target = m_5448_();
		// Fires on every tick that a target is within 3 blocks, whether or not a fuse is running.
		if (target != null && this.m_20270_(target) <= 3.0) {
			triggerBoomAnimation(); // Trigger boom animation
		}
		if (boomTimer > 0) {
			boomTimer--;
		}
		// Reached once per fuse, because the timer is put back to -1 right after. super.m_6667_
		// skips this class's override, which would only store the source again, so loot and kill
		// credit come before the blast.
		if (boomTimer == 0) {
			if (lethalSource != null) super.m_6667_(lethalSource);
			executeExplosionLogic(world);
			boomTimer = -1;
		}
	}

	private void executeExplosionLogic(Level world) {
		// The mob is removed first, but its position is still read afterwards for the particles,
		// contaminators and cloud.
		this.m_142687_(Entity.RemovalReason.KILLED);
    if (world instanceof ServerLevel serverLevel) {
        SimpleParticleType decompositionboom = TheFleshThatHatesModParticleTypes.DECOMPOSITION_BOOM.get();

        // Sends 100 single particles, each with its own Gaussian offset scaled by 0.5, to make the
        // burst.
        for (int i = 0; i < 100; i++) {
            double offsetX = world.f_46441_.m_188583_() * 0.5;
            double offsetY = world.f_46441_.m_188583_() * 0.5;
            double offsetZ = world.f_46441_.m_188583_() * 0.5;

            serverLevel.m_8767_(decompositionboom, this.m_20208_(1.0) + offsetX, this.m_20186_() + offsetY, this.m_20262_(1.0) + offsetZ, 1, 0.0, 0.0, 0.0,
                        0.1);
            }
			
			playBoomSound();
        
        // Additional explosion-like particles (large smoke clouds)
        serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 10, 0.2, 0.2, 0.2, 0.0);
    }
		// Runs on client and server alike, with no level-side check around it.
		if (spawnPlaqueMinators) {
			spawnPlaqueMinators(world, this.m_20185_(), this.m_20186_(), this.m_20189_());
		}	
		AreaEffectCloud cloud = new AreaEffectCloud(world, this.m_20185_(), this.m_20186_(), this.m_20189_());

		// Radius 5, which the cloud then applies the decomposition effect within for its duration.
		cloud.m_19712_(5.0f);

		// Set the duration of the cloud.
		// A duration of 200 ticks is equivalent to 10 seconds.
		cloud.m_19734_(200);

		// Set the particle effect of the cloud.
		SimpleParticleType decompositionParticle = TheFleshThatHatesModParticleTypes.DECOMPOSITION_PARTICLE.get();
		// The cloud's visible particle is the mod's decomposition particle, not a potion color.
		cloud.m_19724_(decompositionParticle);

		// Set the potion effect that the cloud applies to entities that stand in it.
		cloud.m_19716_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS
		.getValue(new ResourceLocation("the_flesh_that_hates:decomposition")), 160));

		world.m_7967_(cloud);

		// Check for nearby LivingEntity objects within a certain radius and apply the potion effect to them.
		MobEffect decomposition = ForgeRegistries.MOB_EFFECTS
				.getValue(new ResourceLocation("the_flesh_that_hates:decomposition"));
		// The search box is the cloud's bounding box grown by 6 on every side, so it reaches past
		// the cloud's 5-block radius.
		List<LivingEntity> nearbyEntities = world.m_45976_(LivingEntity.class,
				cloud.m_20191_().m_82400_(6.0));
		for (LivingEntity entity : nearbyEntities) {
			// Stacking: an entity that already has decomposition at amplifier 1 gets amplifier 2.
			// An entity without it gets 0.
			int amplifier = 0;
			MobEffectInstance existingEffect = entity.m_21124_(decomposition);
			if (existingEffect != null) {
				amplifier = existingEffect.m_19564_() + 1;
			}
			// Entities whose type is in FleshMobs.ENTITY_TYPES get 600 ticks (30 seconds), and all
			// others get 160 ticks (8 seconds).
			if (FleshMobs.ENTITY_TYPES.contains(entity.m_6095_())) {
				entity.m_7292_(new MobEffectInstance(decomposition, 600, amplifier));
			} else {
				entity.m_7292_(new MobEffectInstance(decomposition, 160, amplifier));
			}
		}
	}
}
