/*
 * Defines a germ-stage flesh dog with synced texture and animation strings, a melee goal, random
 * sounds, config-scaled stats and a triggered attack animation. Once per session, while alive on
 * the server, m_6075_ calls handlePack. On a dog's first run it finds the nearest other dog within
 * a 16-block box and either joins that dog's leader or becomes a leader registered with
 * SyncSpawnControl. A new leader with no dog nearby then spawns members beside itself. The saved
 * packFormed flag makes later loads only re-register, and onRemovedFromWorld undoes the
 * registration.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.SyncSpawnControl;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.GermMob;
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
 * Germ-stage dog that hunts in packs. A dog that appears with no other flesh dog within
 * PACK_RADIUS leads a pack: it is registered with SyncSpawnControl and spawns pack members while
 * SyncSpawnControl.canSpawnClone allows (config maxDogsAllowed, the leader included). A dog that
 * appears near a pack joins it if the pack has room, or else leads a pack of its own without
 * spawning members. Removal from the world unregisters the dog, so a pack's count drops when a
 * member dies or unloads.
 */
public class FleshDogEntity extends GermMob implements GeoEntity, IDelayedDamage {
	/**
	 * Each synced entry needs a default in m_8097_ before it can be read or written, so all three
	 * get one there.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshDogEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshDogEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshDogEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Remembers the last value of m_5912_, so the aggression sound plays once when it turns true
	 * rather than on every tick.
	 */
	private boolean swinging;
	public String animationprocedure = "empty";
	/**
	 * Built in the constructor with a delay of 5 and advanced once per tick from m_6075_.
	 */
	private final DelayedDamageManager delayedDamageManager;

	/**
	 * The dog's own box grows by this much on every side, so the search covers a cube about 32
	 * blocks across plus the dog's size, not a sphere.
	 */
	private static final double PACK_RADIUS = 16.0D;
	// Leader of this dog's pack; null for a leader or a lone dog.
	private UUID packParent;
	// Saved: the pack step already ran for this dog, so a reload does not spawn a second pack.
	private boolean packFormed;
	// Not saved: the dog is registered with SyncSpawnControl in this session.
	private boolean packChecked;

	/**
	 * The packet's contents are not read; the entity is built from the registered FLESH_DOG type,
	 * pairing with the Forge spawn packet from m_5654_.
	 */
	public FleshDogEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_DOG.get(), world);
	}

	public FleshDogEntity(EntityType<FleshDogEntity> type, Level world) {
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
		this.f_19804_.m_135372_(TEXTURE, "fleshdog");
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
	public void m_7380_(CompoundTag compound) {
		// packFormed is always written; PackParent is written only for a member, so a leader or
		// lone dog has no such key.
		super.m_7380_(compound);
		compound.m_128379_("PackFormed", packFormed);
		if (packParent != null) {
			compound.m_128362_("PackParent", packParent);
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without PackFormed reads as false, so such a dog runs the full pack step on its
		// next server tick.
		packFormed = compound.m_128471_("PackFormed");
		packParent = compound.m_128403_("PackParent") ? compound.m_128342_("PackParent") : null;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		double normalSpeed = 1.2D;
		double aggressiveSpeed = 1.9D;
		double customAttackReach = 4.0D;
		// The reach test adds customAttackReach to the squared target width: a target 0.6 wide
		// gives 4.0 + 0.36 = 4.36, about 2.09 blocks.
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				return customAttackReach + entity.m_20205_() * entity.m_20205_();
			}
		});
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		delayedDamageManager.tick();
		// Because packChecked is set on entry to handlePack, this runs once, until
		// onRemovedFromWorld clears it.
		if (!packChecked && !this.m_9236_().f_46443_ && this.m_6084_()) {
			handlePack();
		}

		if (this.m_5912_() && !swinging) {
			playAggressionSound();
			swinging = true;
		} else if (!this.m_5912_()) {
			swinging = false;
		}
	}

	/**
	 * Every dog counts in the pack of its leader (packParent, or itself when it leads), so a pack
	 * holds at most maxDogsAllowed dogs, the leader included.
	 */
	private void handlePack() {
		// Set before any branch, so every path, including the early return, leaves the dog marked
		// as registered for onRemovedFromWorld.
		packChecked = true;
		if (!packFormed) {
			packFormed = true;
			FleshDogEntity nearby = findNearbyDog();
			// A nearby member points to its leader through packParent, while a nearby leader or
			// lone dog is the leader itself. For example, if dog C finds member B whose packParent
			// is A, C asks whether A's pack has room.
			UUID leader = nearby == null ? null : (nearby.packParent != null ? nearby.packParent : nearby.m_20148_());
			// With no dog nearby, or with the found pack full, control goes to the else branch.
			if (leader != null && SyncSpawnControl.canSpawnClone(leader)) {
				// Joins the pack of a dog nearby.
				packParent = leader;
			} else {
				// Leads its own pack. Only a dog with no other dog around brings its pack along.
				SyncSpawnControl.registerOriginal(this);
				// The leader counts itself under its own UUID before spawning, so canSpawnClone
				// below already includes it.
				SyncSpawnControl.registerClone(this, this.m_20148_());
				if (nearby == null) {
					// The empty body is intended: the loop ends when canSpawnClone refuses or
					// spawnPackMember returns false. A refused spawn therefore stops it instead of
					// retrying, and each success registers one more member.
					while (SyncSpawnControl.canSpawnClone(this) && spawnPackMember()) {
					}
				}
				// Returning here keeps the leader from being registered a second time by the final
				// line.
				return;
			}
		}
		// A dog joining, or loaded again, counts itself into its leader's pack.
		SyncSpawnControl.registerClone(this, packParent != null ? packParent : this.m_20148_());
	}

	private FleshDogEntity findNearbyDog() {
		// Dead dogs and this dog are excluded. With an empty list the method returns null, which
		// handlePack reads as no dog around. On equal distances, the dog earlier in the list
		// stays.
		List<FleshDogEntity> dogs = this.m_9236_().m_6443_(FleshDogEntity.class, this.m_20191_().m_82400_(PACK_RADIUS),
				dog -> dog != this && dog.m_6084_());
		FleshDogEntity nearest = null;
		for (FleshDogEntity dog : dogs) {
			if (nearest == null || this.m_20280_(dog) < this.m_20280_(nearest)) {
				nearest = dog;
			}
		}
		return nearest;
	}

	private boolean spawnPackMember() {
		Level level = this.m_9236_();
		FleshDogEntity member = new FleshDogEntity(TheFleshThatHatesModEntities.FLESH_DOG.get(), level);
		// Random values in [0, 1) minus 0.5, times 4, give offsets in [-2, 2) on x and z; y and
		// yaw copy the leader, and pitch is 0.
		double x = this.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
		double z = this.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 4.0;
		member.m_7678_(x, this.m_20186_(), z, this.m_146908_(), 0.0F);
		// These fields are set before the member is added. With packFormed and packChecked true,
		// the member's own ticks skip handlePack, so the registration below is its only one this
		// session. After a reload, the saved packFormed and packParent make it only re-register
		// under this leader.
		member.packParent = this.m_20148_();
		member.packFormed = true;
		member.packChecked = true;
		// A false return means the level did not add the member; it is then not counted, and the
		// spawn loop ends.
		if (!level.m_7967_(member)) {
			return false;
		}
		SyncSpawnControl.registerClone(member, this.m_20148_());
		return true;
	}

	@Override
	public void onRemovedFromWorld() {
		super.onRemovedFromWorld();
		// Only a server-side dog that registered is unregistered. Clearing packChecked lets
		// handlePack run again if the entity is added back, and since packFormed is still true,
		// that run only re-registers.
		if (packChecked && !this.m_9236_().f_46443_) {
			packChecked = false;
			SyncSpawnControl.unregisterEntity(this);
		}
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	private void playCustomSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null) {
			m_5496_(sound, volume, pitch);
		}
	}

	protected SoundEvent m_7515_() {
		// m_188503_(2) yields 0 or 1, so each of the two sounds has an even chance.
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(2)) {
			case 0:
				return TheFleshThatHatesModSounds.DOG_A1.get();
			default:
				return TheFleshThatHatesModSounds.DOG_A2.get();
		}
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(2)) {
			case 0:
				return TheFleshThatHatesModSounds.DOG_H1.get();
			default:
				return TheFleshThatHatesModSounds.DOG_H2.get();
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.DOG_DEATH.get();
	}

	private void playAggressionSound() {
		RandomSource random = RandomSource.m_216327_();
		SoundEvent soundEvent = random.m_188499_() ? TheFleshThatHatesModSounds.DOG_AA1.get() : TheFleshThatHatesModSounds.DOG_AA2.get();
		playCustomSound(soundEvent, 1.0F, 1.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The parsed config map overrides the built-in defaults, then a global multiplier applies.
		// With no MaxHealth entry and a global health of 2.0, health is 25 × 2.0 = 50. The other
		// three attributes ignore config.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.DOG_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.28D)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 25.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 6.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 24.0D)
				.m_22268_(Attributes.f_22278_, 0.2D);
	}

	protected void m_6153_() {
		// The equality test fires once, on the 20th death tick, removing the entity with reason
		// KILLED and then calling m_21226_.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The attack controller's names must match the strings passed to triggerAnim in
		// triggerDelayedAttack.
		data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
	}

	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		// The state handler always returns STOP, so the controller plays nothing until triggerAnim
		// fires the named animation.
		return new AnimationController<>(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "attack");

	@Override
	public void triggerDelayedAttack(LivingEntity target) {
		this.triggerAnim("attack_controller", "attack_animation");
		delayedDamageManager.triggerDelayedAttack(target);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// The follow-up is queued only when the hit succeeded and the target is a LivingEntity;
		// the result is passed back unchanged.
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
