/*
 * Stores a mob type and, on the server, counts ticks until it spawns a fresh mob of that type in
 * its place. setStoredMobType records the type. m_6075_ plays the placement sound on the first
 * counted tick, increments hatchTicks while the cocoon is alive, and calls hatch once the count
 * reaches HATCH_TIME. hatch spawns the mob at the cocoon's position and yaw, plays the success
 * sound, and discards the cocoon. The stored type and the tick count round-trip through NBT, so a
 * reloaded cocoon resumes its countdown.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Stationary cocoon that FleshJusticeEntity makes of a dead flesh mob. It holds the dead mob's
 * type and, HATCH_TIME ticks after it appears, gives that mob back at its own position and
 * disappears. Killed before then, it gives nothing back.
 */
public class FleshCocoonEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshCocoonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshCocoonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshCocoonEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	/**
	 * Measured in counted calls of m_6075_: a new cocoon hatches on its 300th.
	 */
	private static final int HATCH_TIME = 300;

	/** The type of the mob this cocoon gives back; null for a cocoon from a spawn egg. */
	private EntityType<?> storedMobType = null;
	/**
	 * Zero means no tick has been counted yet, which is also what triggers the placement sound;
	 * saved as HatchTicks.
	 */
	private int hatchTicks = 0;

	public FleshCocoonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_COCOON.get(), world);
	}

	public FleshCocoonEntity(EntityType<FleshCocoonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_cocoon");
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

	/**
	 * If this is never called, hatch spawns nothing and plays no success sound, but it still
	 * removes the cocoon.
	 */
	public void setStoredMobType(EntityType<?> storedMobType) {
		this.storedMobType = storedMobType;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Counting stops once m_6084_ is false, so such a cocoon never reaches hatch.
		if (!this.m_9236_().f_46443_ && this.m_6084_()) {
			if (hatchTicks == 0) {
				this.m_5496_(TheFleshThatHatesModSounds.COCOON_PLACEMENT.get(), 1.0F, 1.0F);
			}
			hatchTicks++;
			// Using >= also hatches at once a cocoon loaded with a HatchTicks above 300, instead
			// of letting it count forever.
			if (hatchTicks >= HATCH_TIME) {
				hatch();
			}
		}
	}

	private void hatch() {
		if (storedMobType != null) {
			// If m_20615_ yields null, nothing spawns, but the success sound still plays and the
			// cocoon is still removed.
			Entity mob = storedMobType.m_20615_(this.m_9236_());
			if (mob != null) {
				// The mob is new: it takes the cocoon's x, y, z and yaw with pitch 0, and none of
				// the dead mob's state comes back.
				mob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
				this.m_9236_().m_7967_(mob);
			}
			this.m_5496_(TheFleshThatHatesModSounds.COCOON_SUCCESSFUL.get(), 1.0F, 1.0F);
		}
		// Runs whether or not a type was stored, so every cocoon that reaches HATCH_TIME is
		// removed.
		this.m_146870_();
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		if (storedMobType != null) {
			// Written as the registry id string, which m_7378_ turns back into a ResourceLocation.
			compound.m_128359_("StoredMobType", ForgeRegistries.ENTITY_TYPES.getKey(storedMobType).toString());
		}
		compound.m_128405_("HatchTicks", hatchTicks);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("StoredMobType")) {
			ResourceLocation id = new ResourceLocation(compound.m_128461_("StoredMobType"));
			// An id the registry does not know sets the type to null, so that cocoon hatches into
			// nothing; a missing tag leaves the field unchanged.
			storedMobType = ForgeRegistries.ENTITY_TYPES.containsKey(id) ? ForgeRegistries.ENTITY_TYPES.getValue(id) : null;
		}
		// A missing HatchTicks tag reads as 0, which restarts the countdown and replays the
		// placement sound.
		hatchTicks = compound.m_128451_("HatchTicks");
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public boolean m_6094_() {
		return false; // Cannot be pushed
	}

	protected SoundEvent m_7515_() {
		return TheFleshThatHatesModSounds.COCOON_A.get();
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		return TheFleshThatHatesModSounds.FLESH_HIT.get();
	}

	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.COCOON_DEATH.get();
	}

	protected void m_6153_() {
		++this.f_20919_;
		// The counter must equal exactly 20, so the body is removed on the 20th call.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Only MaxHealth, Armor and AttackDamage come from the map, each times its global
		// multiplier: the default 10 health with a health multiplier of 1.5 gives 15.
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_COCOON_STATS.get());

		// Speed and follow range are 0, so the cocoon never moves. Defaults match the config
		// default: 10 health, no armor, no attack damage.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.0)
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 10.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 0.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 0.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 0)
				.m_22268_(Attributes.f_22278_, 1.0);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(HandleAnimations.genericIdleController(this));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
