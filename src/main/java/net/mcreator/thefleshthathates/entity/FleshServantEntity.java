/*
 * Defines a flesh mob that cannot move: its movement attribute and both melee goal speeds are
 * zero. It only fights what comes within reach and turns its gaze toward targets nearby. Damage
 * reaches targets through a DelayedDamageManager that this entity owns and advances once per tick.
 * triggerDelayedAttack, from the IDelayedDamage contract, fires the attack animation and then
 * queues damage. A successful direct hit queues damage and may also paralyse the target. Three
 * triggerable GeckoLib controllers stay idle until fired by name, and the spawn one is fired both
 * at construction and when the entity joins the world.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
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

public class FleshServantEntity extends Monster implements GeoEntity,IDelayedDamage  {

	/**
	 * Every synced key used with f_19804_ must be registered with a starting value in m_8097_
	 * before it is read or written.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean lastloop;
	private final DelayedDamageManager delayedDamageManager;
	public String animationprocedure = "empty";
	public static final EntityDataAccessor<Integer> BURROWING = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> EMERGING = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> TIMER = SynchedEntityData.m_135353_(FleshServantEntity.class, EntityDataSerializers.f_135028_);

	public FleshServantEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), world);
	}

	/**
	 * Field initializers run after super returns and before the rest of this body, which includes
	 * the instance cache and the three controller fields. So triggerServantSpawn can already reach
	 * the spawn controller by name.
	 */
	public FleshServantEntity(EntityType<FleshServantEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// The servant passes 8 here where FleshSufferEntity passes 5; the value goes to the
		// manager unchanged.
		delayedDamageManager = new DelayedDamageManager(this, world, 8);
		this.triggerServantSpawn();
	}

	/**
	 * Calling super first keeps the parent's keys registered before this class adds its own
	 * starting values.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_servant");
		this.f_19804_.m_135372_(BURROWING, -1);
        this.f_19804_.m_135372_(EMERGING, -1);
	}

	/**
	 * The value is written through synced data, so a texture name set on the server is what
	 * clients read back through getTexture.
	 */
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
		// Both speeds are 0, which matches the zero movement attribute in createAttributes.
		double normalSpeed = 0;
		double aggressiveSpeed = 0;
		double customAttackReach = 100f;
		double attackSpeedMultiplier = 0.5;
		// The override decides the reach as 100 plus the target's width squared. For a target 0.6
		// wide that gives 100 + 0.6 × 0.6 = 100.36.
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				return customAttackReach + entity.m_20205_() * entity.m_20205_();
			}
		});

		// Lower priority numbers are considered first, so AgroTargetGoal at 2 runs ahead of
		// HurtByTargetGoal at 3. The empty Class array excludes no attacker types from
		// retaliation.
		this.f_21346_.m_25352_(3, new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new AgroTargetGoal<>(this, LivingEntity.class, true, true, FleshMobs.ENTITY_TYPES));
    }

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * Returns false for any distance, so distance to the nearest player never lets this check
	 * pass.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Skips playback when the sound is null instead of handing null to m_5496_.
	 */
	private void playCustomSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null) {
			this.m_5496_(sound, volume, pitch);
		}
	}

	/**
	 * An index from 0 to 2 is drawn, but both branches return COCOON_DEATH, so every call yields
	 * the same sound.
	 */
	@Override
	protected SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(3)) {
			case 0:
				return TheFleshThatHatesModSounds.COCOON_DEATH.get();
			default:
				return TheFleshThatHatesModSounds.COCOON_DEATH.get(); // Valor padrão em caso de nenhum caso correspondente
		}
	}

	// Toca o som ambiente com tom mais grave.
	@Override
	public void m_8032_() {
		playCustomSound(m_7515_(), 1.0f, 0.6f);
	}

	/**
	 * As with the ambient sound, every drawn index leads to FLESH_HIT.
	 */
	@Override
	protected SoundEvent m_7975_(DamageSource damageSource) {
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(3)) {
			case 0:
				return TheFleshThatHatesModSounds.FLESH_HIT.get();
			default:
				return TheFleshThatHatesModSounds.FLESH_HIT.get(); // Valor padrão em caso de nenhum caso correspondente
		}
	}

	/**
	 * Plays the hurt sound at full volume and the same 0.6 pitch used for the ambient sound.
	 */
	@Override
	public void m_6677_(DamageSource damageSource) {
		playCustomSound(m_7975_(damageSource), 1.0f, 0.6f);
	}

	@Override
	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.COCOON_DEATH.get();
	}

	/**
	 * The parent tick runs first, then the delayed-damage manager advances one step, then
	 * dimensions are refreshed. The look step runs only while a target exists and m_20280_ to it
	 * is at most 64. It aims at the target's x, m_20188_ and z values.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		delayedDamageManager.tick();
		m_6210_();
		if (this.m_5448_() != null && this.m_20280_(this.m_5448_()) <= 64) {
			this.m_21563_().m_24946_(this.m_5448_().m_20185_(), this.m_5448_().m_20188_(), this.m_5448_().m_20189_());
		}
	}

	/**
	 * Scaling by 1f leaves the parent's dimensions unchanged.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	/**
	 * Parses the stats string from config on each call. Keys missing from the map fall back to 35
	 * health, 3 armor and 7 damage, and each is then multiplied by its global factor. For example,
	 * with no MaxHealth entry and GLOBAL_HEALTH at 2.0, health is 35 × 2.0 = 70. The last two
	 * attributes are fixed at 4.0 and 2.0 and ignore config.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_SERVANT_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.0D) // Movimento desativado
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 35.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 3.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 7.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 4.0D)
				.m_22268_(Attributes.f_22278_, 2.0D);
	}


	/**
	 * Counts death ticks. Removal with reason KILLED and the m_21226_ call happen once, on the
	 * tick the counter reaches exactly 20.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
		}
	}

    public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

    public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	// Método genérico para criar controladores de animação
	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		// The state handler always returns STOP, so the controller plays nothing on its own. Its
		// single animation runs only when triggerAnim fires it under animationName.
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		return new AnimationController(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

    /**
     * The controller names registered here must match the names passed to triggerAnimation, or the
     * trigger finds no controller.
     */
    @Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(HandleAnimations.genericIdleController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
		data.add(SPAWN_ANIMATION_CONTROLLER);
		data.add(BURROW_ANIMATION_CONTROLLER);
	}

	// Método auxiliar para acionar animações
	private void triggerAnimation(String controllerName, String animationName) {
		this.triggerAnim(controllerName, animationName);
	}

	// Controller para animação de ataque
	private final AnimationController ATTACK_ANIMATION_CONTROLLER =
		createAnimationController("attack_controller", "attack_animation", "attack");

	// Controller para animação de inição
	private final AnimationController SPAWN_ANIMATION_CONTROLLER =
		createAnimationController("spawn_controller", "spawn_animation", "spawn");

	// Controller para animação de escavação
	private final AnimationController BURROW_ANIMATION_CONTROLLER =
		createAnimationController("burrow_controller", "burrow_animation", "burrow");

	// Método principal para acionar a animação de ataque
	private void triggerServantAttack() {
		triggerAnimation("attack_controller", "attack_animation");
	}
	// Método principal para acionar a animação de spawn
	private void triggerServantSpawn() {
		triggerAnimation("spawn_controller", "spawn_animation");
	}
	// Metodo Burrow
	private void triggerServantBurrow() {
		triggerAnimation("burrow_controller", "burrow_animation");
	}

    // Implementação do dano atrasado
    @Override
    public void triggerDelayedAttack(LivingEntity target) {
		// The attack animation is fired before the damage is queued.
		triggerServantAttack();
        delayedDamageManager.triggerDelayedAttack(target);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	/**
	 * Tick count at the last paralysis roll; starts at 0.
	 */
	private long lastSwing = 0;

	/**
	 * Only a hit that super reports as successful against a living target continues. Damage is
	 * then queued directly, without the attack animation that triggerDelayedAttack plays.
	 */
	@Override
	public boolean m_7327_(Entity target) {
		boolean result = super.m_7327_(target);

		if (result && target instanceof LivingEntity livingTarget) {
			delayedDamageManager.triggerDelayedAttack(livingTarget);

			// Adiciona o efeito Paralysis com 30% de chance
			if (this.f_19797_ - lastSwing > 0) {
				lastSwing = this.f_19797_;
				if (this.f_19796_.m_188501_() < 0.3) { // 30% de chance
					livingTarget.m_7292_(new MobEffectInstance(
							TheFleshThatHatesModMobEffects.PARALYSIS.get(), // Certifique-se de que Paralysis está registrado no mod
							1*40, // Duração: 2 segundos
							0 // Amplificador: nível 1
					));
				}
			}
		}

		return result;
	}

	/**
	 * Fires the spawn animation again when the entity joins the world, on top of the call made in
	 * the constructor.
	 */
	@Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.triggerServantSpawn();        
    }

}
