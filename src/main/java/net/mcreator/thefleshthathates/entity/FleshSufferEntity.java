/*
 * Defines a slow flesh mob built on AwarenessMob. When struck by a direct melee hit it applies a
 * strong effect to the attacker, and it stacks a decomposition effect on whatever it hits. Damage
 * goes through an owned DelayedDamageManager that advances each tick. A successful hit queues
 * damage there, and triggerDelayedAttack does the same after firing the one triggerable attack
 * animation. Ambient and hurt sounds are picked at random from three variants each, and stats come
 * from a config string scaled by global multipliers.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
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
import net.minecraft.world.effect.MobEffect;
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

public class FleshSufferEntity extends AwarenessMob implements GeoEntity, IDelayedDamage {

	/**
	 * Each synced key needs a starting value registered in m_8097_ before use; this class starts
	 * with texture "flesh_suffer" and animation "undefined".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshSufferEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshSufferEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshSufferEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	private final DelayedDamageManager delayedDamageManager;

	public FleshSufferEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), world);
	}

	/**
	 * Unlike FleshServantEntity, no spawn animation is fired here, and the manager is built with
	 * 5.
	 */
	public FleshSufferEntity(EntityType<FleshSufferEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		delayedDamageManager = new DelayedDamageManager(this, world, 5);
	}

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered after super so the parent's keys are already in place.
        this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flesh_suffer");
    }

    /**
     * The value is written through synced data, so a texture name set on the server reaches
     * clients through getTexture.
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
    
    /**
     * Only the melee goal is added here; any other goals come from super.m_8099_.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

		// The same 1.2 is passed for normal and aggressive speed, so the goal gets one speed in
		// both modes.
		double normalSpeed = 1.2;
		double aggressiveSpeed = 1.2;
		double customAttackReach = 60f;

		// The reach is 60 plus the target's width squared: a target 0.6 wide gives 60 + 0.36 =
		// 60.36, smaller than the servant's 100.36.
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				return customAttackReach + entity.m_20205_() * entity.m_20205_();
			}
		});

    }

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for any distance, so the nearest player's distance never lets this check pass.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Each index 0, 1 and 2 maps to its own variant, so the three ambient sounds are equally
	 * likely.
	 */
	@Override
	protected SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(3); // Gera um número entre 0 e 2

		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.SUFFER_AMBIENT1.get();
			case 1:
				return TheFleshThatHatesModSounds.SUFFER_AMBIENT2.get();
			case 2:
				return TheFleshThatHatesModSounds.SUFFER_AMBIENT3.get();
			default:
				return TheFleshThatHatesModSounds.SUFFER_AMBIENT1.get();
		}
	}

	/**
	 * Same three-way pick as the ambient sound, using the three hurt variants.
	 */
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		RandomSource random = RandomSource.m_216327_();
		int randomSoundIndex = random.m_188503_(3); // Gera um número entre 0 e 2

		switch (randomSoundIndex) {
			case 0:
				return TheFleshThatHatesModSounds.SUFFER_HURT1.get();
			case 1:
				return TheFleshThatHatesModSounds.SUFFER_HURT2.get();
			case 2:
				return TheFleshThatHatesModSounds.SUFFER_HURT3.get();
			default:
				return TheFleshThatHatesModSounds.SUFFER_HURT1.get();
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.SUFFER_DEATH.get();
	}

	/**
	 * Dimensions are refreshed before the delayed-damage manager ticks, the reverse of the
	 * servant's order.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		m_6210_();
		delayedDamageManager.tick();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	/**
	 * Missing keys fall back to 40 health, 4 armor and 25 damage before the global multipliers.
	 * For example, with no AttackDamage entry and GLOBAL_DAMAGE at 0.5, damage is 25 × 0.5 = 12.5.
	 * Movement 0.2 and the last two values, 36.0 and 1.0, are fixed.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_SUFFER_STATS.get());

		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2) // Movimento reduzido
				.m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 40.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 4.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 25.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 36.0D)
				.m_22268_(Attributes.f_22278_, 1.0D);
	}

	/**
	 * Removal with reason KILLED and the m_21226_ call happen once, on the death tick that reaches
	 * exactly 20.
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

    /**
     * Pairs the shared walk/idle controller with one attack controller. That controller is
     * registered as "attack_animation" but plays the raw animation "attack2".
     */
    @Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(HandleAnimations.genericWalkIdleController(this));
		data.add(ATTACK_ANIMATION_CONTROLLER);
	}

	// Método genérico para criar controladores de animação
	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		// The STOP handler keeps the controller silent until triggerAnim fires its named
		// animation.
		return new AnimationController(this, controllerName, state -> PlayState.STOP).triggerableAnim(animationName, rawAnimation);
	}

    // Método auxiliar para acionar animações
	private void triggerAnimation(String controllerName, String animationName) {
		this.triggerAnim(controllerName, animationName);
	}

	// Controller para animação de ataque
	private final AnimationController ATTACK_ANIMATION_CONTROLLER =
		createAnimationController("attack_controller", "attack_animation", "attack2");

    // Método principal para acionar a animação de ataque
	private void triggerAttack1() {
		triggerAnimation("attack_controller", "attack_animation");
	}

    // Implementação do dano atrasado
    @Override
    public void triggerDelayedAttack(LivingEntity target) {
		// The attack animation is fired first, then the damage is queued with the manager.
		triggerAttack1();
        delayedDamageManager.triggerDelayedAttack(target);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

    /**
     * Acts only when super accepts the damage. If the causing entity is living and is also the
     * direct entity, it gets a MobEffects effect for 2 × 20 = 40 ticks at amplifier 5. Hits
     * carried by a separate direct entity, such as a projectile, fail the equality and give no
     * effect. The return value always matches super's.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (super.m_6469_(source, amount)) {
            if (source.m_7639_() instanceof LivingEntity && source.m_7640_() == source.m_7639_()) {
                LivingEntity attacker = (LivingEntity) source.m_7639_();
                attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2 * 20, 5));
            }
            return true;
        }
        return false;
    }	

	/**
	 * On a successful hit against a living target, damage is queued with the manager without
	 * playing the animation, and decomposition is applied.
	 */
	@Override
	public boolean m_7327_(Entity entity) {
		boolean result = super.m_7327_(entity);

		if (result && entity instanceof LivingEntity) {
			LivingEntity target = (LivingEntity) entity;
			delayedDamageManager.triggerDelayedAttack(target);

			// Busca o efeito Decomposition no registro de efeitos
			MobEffect decompositionEffect = ForgeRegistries.MOB_EFFECTS.getValue(
					new ResourceLocation("the_flesh_that_hates:decomposition")
			);

			// Amplificação inicial, aumentada se o efeito já estiver ativo
			int amplifier = 1;

			// Verifica se o alvo já possui o efeito Decomposition
			MobEffectInstance existingEffect = target.m_21124_(decompositionEffect);
			// Each hit sets the amplifier one above the current one: no effect gives 1, and an
			// existing amplifier 2 gives 3. Repeated hits while the effect lasts therefore keep
			// raising it.
			if (existingEffect != null) {
				amplifier = existingEffect.m_19564_() + 1;
			}

			// 100% de chance de aplicar o efeito Decomposition quando a entidade ataca
			if (this.m_217043_().m_188501_() < 1.0f && decompositionEffect != null) {
				// Each application lasts 20 × 4 = 80 ticks at the amplifier worked out above.
				target.m_7292_(new MobEffectInstance(decompositionEffect, 20 * 4, amplifier));
			}
		}

		return result;
	}

}
