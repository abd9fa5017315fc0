/*
 * Defines a small GeckoLib-animated mob on top of FleshAI. Three synced accessors are declared per
 * class, given starting values in m_8097_, and read or written by the texture and animation
 * getters and setters. m_8099_ keeps the goals from super.m_8099_() and adds one melee goal.
 * createAttributes reads FLESH_PIECE_STATS and scales it by the global multipliers, and m_6153_
 * removes the body after a fixed number of calls.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Small crawling piece of flesh left where an infected mob died (OneOfUsMobEffect and the
 * Infector spawn them). It chases targets with the FleshAI goals and a plain melee goal. Unlike
 * the other flesh mobs it is not made persistent, so far from players it despawns.
 */
public class FleshPieceEntity extends FleshAI implements GeoEntity {
	/**
	 * Static and keyed to this class, so all instances share the same accessors while each holds
	 * its own values, which start in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshPieceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshPieceEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshPieceEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public FleshPieceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_PIECE.get(), world);
	}

	public FleshPieceEntity(EntityType<FleshPieceEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		// super.m_8097_() runs first so the parent's entries exist; TEXTURE starts as
		// "flesh_piece", which getTexture returns until setTexture writes another string.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_piece");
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
		// Priority 1, beside whatever super.m_8099_() registered; built with speed value 1.0 and
		// false as its last argument.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns true for any distance; the argument is not used.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	protected SoundEvent m_7515_() {
		return TheFleshThatHatesModSounds.FLESH_PIECE_IDLE.get();
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		return TheFleshThatHatesModSounds.FLESH_HIT.get();
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.FLESH_HIT.get();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// A key missing from the parsed map falls back to its default before the global multiplier
		// is applied. With no "MaxHealth" entry and GLOBAL_HEALTH at 2.0, health is 10.0 * 2.0 =
		// 20.0. The 0.2, 16.0 and final 0.0 values ignore the config.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_PIECE_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 10.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 0.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 16.0D)
				.m_22268_(Attributes.f_22278_, 0.0D);
	}

	protected void m_6153_() {
		// f_20919_ rises by one per call, and only the call that makes it exactly 20 acts: the
		// entity is removed with reason KILLED and then m_21226_ runs, so this fires at most once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Only the shared walk/idle controller is added; there is no triggerable attack animation.
		data.add(HandleAnimations.genericWalkIdleController(this));
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
