/*
 * Defines a GeckoLib-animated mob that keeps its animation name and texture key in synced entity
 * data so clients can read them. Each call to m_6075_ runs the parent tick, then m_6210_, then the
 * DelayedDamageManager. m_8119_ breaks a door one block ahead, plays an aggression sound when
 * m_5912_ turns true, and leaps at a target within 3 blocks when no cooldown is pending.
 * Successful hits in m_7327_ and calls to triggerDelayedAttack both queue the target in the same
 * manager. Base stats come from a parsed config map, scaled by global multipliers.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.Map;

import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.GermMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshVindicatorEntity extends GermMob implements GeoEntity, IDelayedDamage {

    /**
     * Boolean synced flag, registered with a default of false in m_8097_.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshVindicatorEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Animation name held in synced data so clients see the same value; it starts as "undefined"
     * and is read and written through getSyncedAnimation and setAnimation.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshVindicatorEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * Texture key, defaulting to "flesh_vindicator" and replaced through setTexture.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshVindicatorEntity.class,
            EntityDataSerializers.f_135030_);
    /**
     * GeckoLib animation state for this instance, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * True once the aggression sound has played for the current stretch of m_5912_ being true, so
     * the sound plays once per rising edge instead of every tick.
     */
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    public String animationprocedure = "empty";
    private LivingEntity attackTarget;
    private int delayedDamageTicks = 0;
    /**
     * Built with this entity, the world and 5; ticked in m_6075_ and given targets by
     * triggerDelayedAttack and m_7327_.
     */
    private final DelayedDamageManager delayedDamageManager;

    public FleshVindicatorEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Client-side spawn path: delegates to the main constructor with the registered entity
        // type.
        this(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), world);
    }

    public FleshVindicatorEntity(EntityType<FleshVindicatorEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 0;
        m_21557_(false);
        m_21530_();
        // Created last, after super has set up the entity that the manager is given.
        this.delayedDamageManager = new DelayedDamageManager(this, world, 5);
    }

    @Override
    protected void m_8097_() {
        // Parent entries are registered first; each accessor declared here must be given a default
        // before it can be read or set.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "flesh_vindicator");
    }

    // Method to set the mob's texture
    public void setTexture(String texture) {
        // Writing a synced value marks it dirty so it is sent to clients tracking the entity.
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    // Method to get the mob's current texture
    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawn packet rather than the vanilla one.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        double normalSpeed = 1.2;
        double aggressiveSpeed = 2.0;

        // Added at priority 1 on top of whatever goals the parent registers; normalSpeed and
        // aggressiveSpeed are the two speeds the goal is given.
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, 4.0) {
            protected double getAttackReachSqr(LivingEntity entity) {
                double customAttackReach = 4.0;
                double attackSpeedMultiplier = 10.0;
                // The threshold is 4.0 plus the square of the target's m_20205_ value, so a value
                // of 0.6 gives 4.0 + 0.36 = 4.36.
                return customAttackReach + entity.m_20205_() * entity.m_20205_();
            }
        });
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns true for every distance; the argument is ignored.
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        // A fresh random source picks index 0 or 1 to choose between two ambient sounds, and the
        // default case falls back to the first.
        RandomSource random = RandomSource.m_216327_();

        int randomSoundIndex = random.m_188503_(2);

        SoundEvent soundEvent;
        switch (randomSoundIndex) {
            case 0:
                soundEvent = TheFleshThatHatesModSounds.VINDICATOR_AMBIENT1.get();
                break;
            case 1:
                soundEvent = TheFleshThatHatesModSounds.VINDICATOR_AMBIENT2.get();
                break;
            default:
                soundEvent = TheFleshThatHatesModSounds.VINDICATOR_AMBIENT1.get();
                break;
        }

        return soundEvent;
    }

    @Override
    public void m_8032_() {
        // Plays whatever m_7515_ picks at volume 1 and pitch 1, skipping a null result.
        SoundEvent ambientSound = this.m_7515_();
        if (ambientSound != null) {
            this.m_5496_(ambientSound, 1.0F, 1.0F);
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {

        // Same two-way random choice as the ambient sound, between two hurt sounds.
        RandomSource random = RandomSource.m_216327_();
        int randomSoundIndex = random.m_188503_(2);

        SoundEvent soundEvent;
        switch (randomSoundIndex) {
            case 0:
                soundEvent = TheFleshThatHatesModSounds.VIND_HURT1.get();
                break;
            case 1:
                soundEvent = TheFleshThatHatesModSounds.VIND_HURT2.get();
                break;
            default:
                soundEvent = TheFleshThatHatesModSounds.VIND_HURT1.get();
                break;
        }

        return soundEvent;
    }

    @Override
    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.VIND_DEATH.get();
    }

    /**
     * Called only from m_8119_ on the tick m_5912_ becomes true; picks one of two aggression
     * sounds at equal volume and pitch.
     */
    private void playAggressionSound() {

        RandomSource random = RandomSource.m_216327_();

        int randomSoundIndex = random.m_188503_(2);

        SoundEvent soundEvent;
        if (randomSoundIndex == 0) {
            soundEvent = TheFleshThatHatesModSounds.VINDICATOR_AMBIENT1AGGRO.get();
        } else {
            soundEvent = TheFleshThatHatesModSounds.VIND_AGR2.get();
        }

        this.m_5496_(soundEvent, 1.0F, 1.0F);
    }

    @Override
    public void m_6075_() {
        // Order per tick: parent logic, then m_6210_, then one step of the delayed-damage manager.
        super.m_6075_();
        this.m_6210_();
        delayedDamageManager.tick();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Scaling by 1.0 leaves the parent's dimensions unchanged.
        return super.m_6972_(pose).m_20388_(1.0f);
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        // Keys missing from the config map fall back to 30 health, 4 armor and 6 damage, each
        // multiplied by its global multiplier; with no MaxHealth key and GLOBAL_HEALTH at 1.5,
        // health is 45. The other three attribute values are fixed.
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities
                .parseAttributesConfig(TFTHConfiguration.FLESH_VINDICATOR_STATS.get());
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22276_,
                        attributesMap.getOrDefault("MaxHealth", 30.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
                .m_22268_(Attributes.f_22284_,
                        attributesMap.getOrDefault("Armor", 4.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_,
                        attributesMap.getOrDefault("AttackDamage", 6.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    @Override
    protected void m_6153_() {
        // Counts up once per call; the equality test makes removal and m_21226_ run exactly once,
        // on the twentieth call.
        this.f_20919_++;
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
        // Three controllers are registered, with their behaviour built in HandleAnimations.
        data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));
        data.add(HandleAnimations.getAttackAnimationController(this));
        data.add(HandleAnimations.getAttack1AnimationController(this));
    }

    @Override
    public void triggerDelayedAttack(LivingEntity target) {
        // Queues the target in the shared manager, then starts the animation that
        // HandleAnimations.triggerTwo selects.
        delayedDamageManager.triggerDelayedAttack(target);
        HandleAnimations.triggerTwo(this);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    private void breakDoor(BlockPos pos) {
        // Only a DoorBlock at pos is affected; any other block is left as it is.
        BlockState blockState = this.m_9236_().m_8055_(pos);
        if (blockState.m_60734_() instanceof DoorBlock) {
            // Break the door and drop it
            this.m_9236_().m_46961_(pos, true);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Delayed damage is queued only when the parent attack succeeded and the target is a
        // LivingEntity.
        boolean result = super.m_7327_(target);

        if (result && target instanceof LivingEntity) {
            delayedDamageManager.triggerDelayedAttack((LivingEntity) target);
        }

        // Check if the target is a player and if they are blocking
        if (target instanceof Player player) {
            if (player.m_6117_() && player.m_21211_().m_41720_() instanceof ShieldItem) {
                player.m_36384_(true); // Disable the player's shield
            }
        }

        // While the mob is falling, deal extra damage
        if (this.f_19789_ > 0) {
            double baseDamage = 5.0;
            double enhancedDamage = baseDamage * 2; // Double the damage
            target.m_6469_(target.m_269291_().m_269264_(), (float) enhancedDamage);
        }

        return result;
    }

    /**
     * Counts down one per m_8119_ call while positive; a leap is possible only once it reaches 0
     * and a target exists.
     */
    private int jumpCooldown = 0;
    /**
     * Multiplies the horizontal unit direction, so at 1.0 the X and Z velocity equal the unit
     * vector's components.
     */
    private double jumpDistance = 1.0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Break door
        BlockPos posInFront = this.m_20183_().m_121945_(m_6350_());
        breakDoor(posInFront);

        LivingEntity target = this.m_5448_();
        boolean hasTarget = target != null;

        BlockPos posBelow = this.m_20183_().m_7495_();
        BlockState blockStateBelow = this.m_9236_().m_8055_(posBelow);
        blockStateBelow.m_60734_();

        // Rising-edge check: the sound plays only when m_5912_ is true and swinging is still
        // false.
        if (this.m_5912_() && !swinging) {
            playAggressionSound();
            swinging = true;
        } else if (!this.m_5912_()) {
            swinging = false;
        }

        // Check if we can jump
        if (jumpCooldown <= 0 && hasTarget) {
            double distanceToTarget = this.m_20270_(target);
            if (distanceToTarget <= 3.0) { // Only jump if the target is within 3 blocks
                double deltaX = target.m_20185_() - this.m_20185_();
                double deltaY = target.m_20186_() - this.m_20186_();
                double deltaZ = target.m_20189_() - this.m_20189_();
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

                // Normalize the direction vector
                deltaX /= distance;
                deltaY /= distance;
                deltaZ /= distance;

                // Scale the horizontal direction by the jump distance
                double motionX = deltaX * jumpDistance;
                double motionZ = deltaZ * jumpDistance;

                // Set the mob's velocity to jump towards the target
                jumpCooldown = 180 + this.f_19796_.m_188503_(241); // 180 to 420 ticks
                this.m_20334_(motionX, 0.5, motionZ); // Added slight upward motion for a small jump
            }
        } else if (jumpCooldown > 0) {
            jumpCooldown--;
        }

    }

}
