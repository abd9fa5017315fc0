/*
 * Defines a flesh mob on FleshAI with GeckoLib animation and no m_8099_ override. It keeps the
 * usual three synced accessors with "plaquecreaturebaseone" as the starting texture, and it
 * returns false from m_6785_ where the other flesh mobs here return true. Sounds are picked at
 * random between two ambient and two hurt sounds, attributes are fixed numbers scaled by the
 * global multipliers, and m_6153_ removes the body on its 20th call.
 */
package net.mcreator.thefleshthathates.entity;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.FleshAIs.FleshAI;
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
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Flesh Distributor. It does not attack; FleshBlockSpread counts the distributors near a spread
 * and converts more blocks per step for each one. It keeps FleshAI's goals (stroll, float,
 * hurt-by and agro targeting).
 */
public class PlaquecreaturebaseoneEntity extends FleshAI implements GeoEntity {

	/**
	 * Accessors are keyed to this class; each instance's values start in m_8097_ and are read and
	 * written by the four methods below.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.<Boolean>m_135353_(PlaquecreaturebaseoneEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.<String>m_135353_(PlaquecreaturebaseoneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(PlaquecreaturebaseoneEntity.class, EntityDataSerializers.f_135030_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public PlaquecreaturebaseoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.PLAQUECREATUREBASEONE.get(), world);
	}

	public PlaquecreaturebaseoneEntity(EntityType<PlaquecreaturebaseoneEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		// The constructor also calls m_21530_, as FleshPigEntity and PlaquecreatureoneEntity do.
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// super.m_8097_() must run first. SHOOT starts false and ANIMATION "undefined", and
		// getSyncedAnimation returns "undefined" until setAnimation writes another string.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "plaquecreaturebaseone");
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

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance, the opposite of FleshPieceEntity and the germ mobs here.
		return false;
	}

	protected SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		// m_188503_(2) chooses: 0 gives INFECTOR_AM1 and every other result gives INF_AM2.
		switch (random.m_188503_(2)) {
			case 0:
				return TheFleshThatHatesModSounds.INFECTOR_AM1.get();
			default:
				return TheFleshThatHatesModSounds.INF_AM2.get();
		}
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		RandomSource random = RandomSource.m_216327_();
		// Same split for hurt sounds; the damage source is not consulted.
		switch (random.m_188503_(2)) {
			case 0:
				return TheFleshThatHatesModSounds.INF_H1.get();
			default:
				return TheFleshThatHatesModSounds.INF_H2.get();
		}
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.INF_DEATH.get();
	}

	protected void m_6153_() {
		// Counts calls in f_20919_ and acts only at exactly 20, removing the entity with reason
		// KILLED and then calling m_21226_, in that order.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public static void init() {
	}

	/**
	 * The config has no section for the distributor, so its stats are fixed (20 health, no armor,
	 * no attack damage), times the global multipliers.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// No config map is parsed here, so with GLOBAL_HEALTH at 1.5 the health value is 20.0 *
		// 1.5 = 30.0. The 0.2, 16.0 and final 0.0 values match FleshPieceEntity's.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22276_, 20.0 * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, 0.0 * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, 0.0 * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 16.0D)
				.m_22268_(Attributes.f_22278_, 0.0D);
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Only the shared walk/idle controller is added, with no triggerable attack controller.
		data.add(HandleAnimations.genericWalkIdleController(this));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
