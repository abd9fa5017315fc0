/*
 * A melee flesh creature that attacks with a widened reach, queues delayed damage when it lands a
 * hit, and can latch onto its target. Each successful m_7327_ hit on the m_5448_() target queues
 * damage through the DelayedDamageManager and, half the time, calls tryCatchMob. A catch stores
 * the target in caughtEntity and starts a 200-tick catchCooldown. From then on, m_8119_ pulls the
 * caught entity back to within captureRange horizontally on every call, until it fails the
 * m_6084_/m_213877_ checks and is released. Separately, m_6075_ plays a random aggression sound
 * once each time m_5912_() turns true. GeckoLib animations combine a shared walk/idle controller
 * with an attack animation that plays only when triggered.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PlaquecreaturetwoEntity extends AwarenessMob implements GeoEntity, IDelayedDamage {
   /**
    * Synced data keys for this class; their default values are defined in m_8097_, so the getters
    * and setters below rely on that registration having run.
    */
   public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PlaquecreaturetwoEntity.class, EntityDataSerializers.f_135035_);
   public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PlaquecreaturetwoEntity.class, EntityDataSerializers.f_135030_);
   public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PlaquecreaturetwoEntity.class, EntityDataSerializers.f_135030_);
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   private boolean swinging;
   private boolean lastloop;
   private long lastSwing;
   public String animationprocedure = "empty";
   private boolean isDashing = false;
   /**
    * Built in the constructor with this entity, the world and 5; m_6075_ advances it once per
    * call, and both m_7327_ and triggerDelayedAttack feed targets into it.
    */
   private final DelayedDamageManager delayedDamageManager;

   public PlaquecreaturetwoEntity(PlayMessages.SpawnEntity packet, Level world) {
      this(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), world);
   }

   public PlaquecreaturetwoEntity(EntityType<PlaquecreaturetwoEntity> type, Level world) {
      super(type, world);
      this.f_21364_ = 0;
      this.m_21557_(false);
      this.m_21530_();
      // Must be assigned in the constructor because m_6075_ calls tick() on it without a null
      // check.
      this.delayedDamageManager = new DelayedDamageManager(this, world, 5);
   }

   /**
    * Calls super first so parent entries stay registered, then adds SHOOT false, ANIMATION
    * "undefined" and TEXTURE "plaquecreaturetwo".
    */
   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(SHOOT, false);
      this.f_19804_.m_135372_(ANIMATION, "undefined");
      this.f_19804_.m_135372_(TEXTURE, "plaquecreaturetwo");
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

   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   protected void m_8099_() {
      super.m_8099_();
      this.m_9236_();
     
      double normalSpeed = 1.3;
      double aggressiveSpeed = 1.4;
      // The override below returns this value plus the target's m_20205_() squared, so a target
      // 0.6 wide gives 55 + 0.36 = 55.36; the same 55.0 is also passed to the goal's constructor.
      double customAttackReach = 55.0;
  
      // Registered at priority 1 as an anonymous subclass, so getAttackReachSqr is replaced for
      // this mob only.
      this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, customAttackReach) {
          @Override
          protected double getAttackReachSqr(LivingEntity entity) {
              return customAttackReach + (entity.m_20205_() * entity.m_20205_());
          }
      });
      
   }

   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   public void m_6075_() {
      super.m_6075_();
      // Ticks the delayed-damage queue on every call, whatever the aggression state.
      this.delayedDamageManager.tick();
      // swinging acts as a latch: it turns true after the first sound, so a long stretch of
      // m_5912_() being true plays the sound once. It resets as soon as m_5912_() is false, so the
      // next rise plays again.
      if (this.m_5912_() && !this.swinging) {
         this.playAggressionSound();
         this.swinging = true;
      } else if (!this.m_5912_()) {
         this.swinging = false;
      }

   }

   private void playCustomSound(SoundEvent sound, float volume, float pitch) {
      if (sound != null) {
         this.m_5496_(sound, volume, pitch);
      }

   }

   /**
    * The bound is 3 but only index 1 selects H1_A2; indices 0 and 2 both return H1_A1, so H1_A1
    * comes about two times in three.
    */
   public SoundEvent m_7515_() {
      RandomSource random = RandomSource.m_216327_();
      int randomSoundIndex = random.m_188503_(3);
      switch (randomSoundIndex) {
         case 0:
            return TheFleshThatHatesModSounds.H1_A1.get();
         case 1:
            return TheFleshThatHatesModSounds.H1_A2.get();
         default:
            return TheFleshThatHatesModSounds.H1_A1.get();
      }
   }

   /**
    * Both branches return FLESH_HIT, so the random draw does not change the sound.
    */
   protected SoundEvent m_7975_(DamageSource damageSource) {
      RandomSource random = RandomSource.m_216327_();
      int randomSoundIndex = random.m_188503_(2);
      switch (randomSoundIndex) {
         case 0:
            return TheFleshThatHatesModSounds.FLESH_HIT.get();
         default:
            return TheFleshThatHatesModSounds.FLESH_HIT.get();
      }
   }

   protected SoundEvent m_5592_() {
      return TheFleshThatHatesModSounds.H1_DEATH.get();
   }

   /**
    * Indices 0, 1 and 2 each map to their own sound, and the default is not reached with bound 3.
    * The sound plays at volume and pitch 1.0 through playCustomSound, which skips a null sound.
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
            soundEvent = TheFleshThatHatesModSounds.H1_A1AGR.get();
      }

      this.playCustomSound(soundEvent, 1.0F, 1.0F);
   }

   public static void init() {
   }

   /**
    * MaxHealth, Armor and AttackDamage come from the PLAQUECREATURETWO_STATS string, fall back to
    * 50, 6 and 7 when their key is missing, and are then scaled by the matching global factor. For
    * example, with no "MaxHealth" entry and GLOBAL_HEALTH 1.5, the health is 50 × 1.5 = 75. The
    * other three values are fixed.
    */
   public static AttributeSupplier.Builder createAttributes() {
      Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.PLAQUECREATURETWO_STATS.get());
      return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22276_, (attributesMap.getOrDefault("MaxHealth", 50.0D) * TFTHConfiguration.GLOBAL_HEALTH.get())).m_22268_(Attributes.f_22284_, (attributesMap.getOrDefault("Armor", 6.0D) * TFTHConfiguration.GLOBAL_ARMOR.get())).m_22268_(Attributes.f_22281_, (attributesMap.getOrDefault("AttackDamage", 7.0D) * TFTHConfiguration.GLOBAL_DAMAGE.get())).m_22268_(Attributes.f_22277_, 42.0D).m_22268_(Attributes.f_22278_, 1.0D);
  }

   /**
    * The attack controller's state handler always returns STOP, so the attack animation plays only
    * when triggered by name through triggerAttack1.
    */
   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      data.add(HandleAnimations.genericWalkIdleController(this));
      data.add(this.ATTACK_ANIMATION_CONTROLLER);
   }

   /**
    * Wraps rawAnimationAction in a RawAnimation and registers it as a triggerable animation under
    * animationName on a controller that is otherwise idle.
    */
   private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
      RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
      return (new AnimationController(this, controllerName, (state) -> {
         return PlayState.STOP;
      })).triggerableAnim(animationName, rawAnimation);
   }

   private void triggerAnimation(String controllerName, String animationName) {
      this.triggerAnim(controllerName, animationName);
   }

   /**
    * The controller and animation names here must match the strings in triggerAttack1, or the
    * trigger finds nothing to play.
    */
   private final AnimationController ATTACK_ANIMATION_CONTROLLER = this.createAnimationController("attack_controller", "attack_animation", "attack");

   private void triggerAttack1() {
      this.triggerAnimation("attack_controller", "attack_animation");
   }

   /**
    * Plays the attack animation and queues damage together; the hit path in m_7327_ queues damage
    * without this animation.
    */
   public void triggerDelayedAttack(LivingEntity target) {
      this.triggerAttack1();
      this.delayedDamageManager.triggerDelayedAttack(target);
   }
   
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }



   /**
    * caughtEntity is null when nothing is held. captureRange is both the amount the search box
    * grows on every side and the horizontal leash distance used in m_8119_.
    */
   private LivingEntity caughtEntity = null;
   private int catchCooldown = 0;
   private double captureRange = 1.0;
   
   /**
    * Does nothing while catchCooldown is above 0. It scans the box around this mob for the entity
    * that is the current m_5448_() target and stops at the first match. If the target is outside
    * the box, nothing is stored and the cooldown is not started.
    */
   private void tryCatchMob() {
  
     if (this.catchCooldown <= 0) {
       AABB boundingBox = this.m_20191_().m_82400_(this.captureRange);
       
       List<Entity> nearbyEntities = this.m_9236_().m_45933_(null, boundingBox);
       
       for (Entity entity : nearbyEntities) {
        
         if (entity != this && (entity instanceof Player || entity instanceof LivingEntity) && 
         
           
           entity == this.m_5448_()) {
             this.caughtEntity = (LivingEntity)entity;
             this.catchCooldown = 200; 
             break;
         }
       }
     }
   }

   /**
    * Returns false without calling super when there is no m_5448_() target or entity is null. The
    * parent call receives the current target rather than entity, and the catch logic runs only
    * when the two are the same.
    */
   @Override
   public boolean m_7327_(Entity entity) {
    
     if (this.m_5448_() == null || entity == null) {
         return false;
     }
 
     boolean result = super.m_7327_(this.m_5448_());
   
     if (result) {
         
         if ((entity instanceof Player || entity instanceof LivingEntity) && 
             
             entity == this.m_5448_()) 
         {
             // Only while nothing is held, each successful hit queues delayed damage for the
             // target. A draw of 0.5 or less from m_188500_() then tries a catch.
             if (this.caughtEntity == null) {
                 double chance = this.f_19796_.m_188500_();
 
                 if (this.m_5448_() instanceof LivingEntity) {
                     LivingEntity livingTarget = this.m_5448_();
                     this.delayedDamageManager.triggerDelayedAttack(livingTarget);
                 }
 
                
                 if (chance <= 0.5D) {
                     this.tryCatchMob();
                 } 
                
             }
         }
     }
 
     return result;
 }
   

   /**
    * Decrements catchCooldown once per call, stopping at 0; a catch at 200 therefore blocks new
    * catches for 200 calls.
    */
   public void m_8119_() {
      super.m_8119_();
      if (this.catchCooldown > 0) {
         --this.catchCooldown;
      }

      if (this.caughtEntity != null && this.caughtEntity.m_6084_() && !this.caughtEntity.m_213877_()) {
         
         double xDiff = this.caughtEntity.m_20185_() - this.m_20185_();
         double zDiff = this.caughtEntity.m_20189_() - this.m_20189_();
         double distance = Math.sqrt(xDiff * xDiff + zDiff * zDiff);
         // The leash only acts beyond captureRange, which also keeps distance above zero for the
         // division. For example, with this mob at x 0, z 0 and the caught entity at x 3, z 4, the
         // distance is 5 and the direction is (0.6, 0.8). The entity moves to x 0.6, z 0.8,
         // exactly 1 away, and keeps its own y.
         if (distance > this.captureRange) {
            
            double directionX = xDiff / distance;
            double directionZ = zDiff / distance;
            double newX = this.m_20185_() + directionX * this.captureRange;
            double newZ = this.m_20189_() + directionZ * this.captureRange;
            this.caughtEntity.m_6021_(newX, this.caughtEntity.m_20186_(), newZ);
         }
      } else {
         // Runs every call when nothing is held and once the held entity fails either check; the
         // cooldown keeps counting down independently.
         this.releaseCaughtEntity();
      }

   }

   /**
    * Clears only the reference, so catchCooldown still blocks another catch until it reaches 0.
    */
   public void releaseCaughtEntity() {
      this.caughtEntity = null;
   }
   
}
