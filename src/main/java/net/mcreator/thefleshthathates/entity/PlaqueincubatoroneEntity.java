/*
 * An incubator that reshapes the terrain where it spawns, feeds world progress while alive, and
 * cleans up its saved records on death. On spawn, it places a flesh block set to spread, breaks
 * the breakable blocks in a 3×3 column six blocks tall, and has a shared chunk-loader helper load
 * its chunk. While alive on the server, it adds awareness points every 1200 calls to m_6075_. It
 * also advances a summon counter kept in FleshWorldData and spawns a FLESH_HUNTER_THREE at its own
 * position once the counter reaches the configured interval, the world stage is GROWTH_STAGE or
 * later, and the count within 20 blocks is below the configured maximum. On death, it removes its
 * entry and saved block position from EntitySavedData and unloads the chunk it stands in.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;

import net.mcreator.thefleshthathates.AI.BuffIncubatorDying;
import net.mcreator.thefleshthathates.AI.DangerAssistGoal;
import net.mcreator.thefleshthathates.AwarenessStageMobs;
import net.mcreator.thefleshthathates.EntityChunkLoaderHelper;
import net.mcreator.thefleshthathates.EntitySavedData;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshWorldData;
import net.mcreator.thefleshthathates.block.FleshBlockBlock;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.FleshAIs.Incubators;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PlaqueincubatoroneEntity extends Incubators implements GeoEntity {
   public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PlaqueincubatoroneEntity.class, EntityDataSerializers.f_135035_);
   public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PlaqueincubatoroneEntity.class, EntityDataSerializers.f_135030_);
   public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PlaqueincubatoroneEntity.class, EntityDataSerializers.f_135030_);
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   private boolean swinging;
   private boolean lastloop;
   private long lastSwing;
   public String animationprocedure = "empty";
    private int summonCooldown = 0;

   public PlaqueincubatoroneEntity(PlayMessages.SpawnEntity packet, Level world) {
      this(TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get(), world);
   }

   public PlaqueincubatoroneEntity(EntityType<PlaqueincubatoroneEntity> type, Level world) {
      super(type, world);
      this.f_21364_ = 15;
      this.m_21557_(false);
      this.m_21530_();
   }

   protected void m_8097_() {
      super.m_8097_();
      // Defaults here differ from the creature's only in the TEXTURE value "plaqueincubatorone".
      this.f_19804_.m_135372_(SHOOT, false);
      this.f_19804_.m_135372_(ANIMATION, "undefined");
      this.f_19804_.m_135372_(TEXTURE, "plaqueincubatorone");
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

   /**
    * Lower numbers run first in each selector. HurtByTargetGoal, with no excluded classes, is the
    * only target goal; DangerAssistGoal at 1, BuffIncubatorDying (180, 40) at 2 and FloatGoal at 3
    * form the behaviour goals.
    */
   protected void m_8099_() {
      super.m_8099_();
      this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
      this.f_21345_.m_25352_(1, new DangerAssistGoal(this, AwarenessStageMobs.ENTITY_TYPES));
      this.f_21345_.m_25352_(2, new BuffIncubatorDying(this, 180, 40));
      this.f_21345_.m_25352_(3, new FloatGoal(this));
   }

   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   /**
    * Index 2 falls to the default INCUBONE_A1, so INCUBONE_A1 comes about two times in three.
    */
   protected SoundEvent m_7515_() {
      RandomSource random = RandomSource.m_216327_();
      int randomSoundIndex = random.m_188503_(3);
      switch (randomSoundIndex) {
         case 0:
            return TheFleshThatHatesModSounds.INCUBONE_A1.get();
         case 1:
            return TheFleshThatHatesModSounds.INCUBONE_A2.get();
         default:
            return TheFleshThatHatesModSounds.INCUBONE_A1.get();
      }
   }

   protected SoundEvent getHurtSound() {
      return TheFleshThatHatesModSounds.INCUB_HURT.get();
   }

   protected SoundEvent m_5592_() {
      return TheFleshThatHatesModSounds.INCUB_DEATH.get();
   }

   public static void init() {
   }

    private int tickCounter = 0;


    public void m_6075_() {
        super.m_6075_();

        // Incremented on both sides, but only the server branch below reads or resets it.
        this.tickCounter++;
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel)this.m_9236_();
            FleshWorldData data = FleshWorldData.get(serverLevel.m_7654_());

            // Points are awarded and the counter reset only when world data exists; if data is
            // null, tickCounter keeps climbing past 1200 without resetting.
            if (data != null && this.tickCounter >= 1200) {
                FleshWorld.addPoints(TFTHConfiguration.getPointsAwardedAw(), serverLevel);
                this.tickCounter = 0;
            }

            // The count is read from and written back to world data, not to a field. For example,
            // with an interval of 600, a stored 599 becomes 600, meets the interval, triggers a
            // summon and is stored as 0. With null data the count restarts from 0 on every call.
            int currentSummonCooldown = data != null ? data.getSummonCooldown() : 0;
            currentSummonCooldown++;

            // The stage comparison uses ordinals, so every stage declared at or after GROWTH_STAGE
            // qualifies. Because of short-circuiting, the nearby count is only taken once the
            // first two conditions pass.
            if (currentSummonCooldown >= TFTHConfiguration.getFleshHunterThreeSummonInterval() && FleshWorld.getCurrentStage().ordinal() >= FleshWorld.FleshStage.GROWTH_STAGE.ordinal() &&
                    this.countNearbyFleshHunterThree() < TFTHConfiguration.getMaxFleshHunterThree()) {
                this.summonFleshHunterThree();
                // The counter resets only after a summon, so while the maximum is reached it keeps
                // rising past the interval, and a summon follows on the first call after the
                // nearby count drops.
                currentSummonCooldown = 0;
            }

            if (data != null) {
                data.setSummonCooldown(currentSummonCooldown);
            }
        }
    }

   public static AttributeSupplier.Builder createAttributes() {
      Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.PLAQUEINCUBATORONE_STATS.get());
      // Same pattern as other stat-driven mobs. For example, a missing "Armor" with GLOBAL_ARMOR
      // 2.0 gives 8 × 2 = 16, and AttackDamage defaults to 0.
      return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.0D).m_22268_(Attributes.f_22276_, (attributesMap.getOrDefault("MaxHealth", 100.0D) * TFTHConfiguration.GLOBAL_HEALTH.get())).m_22268_(Attributes.f_22284_, (attributesMap.getOrDefault("Armor", 8.0D) * TFTHConfiguration.GLOBAL_ARMOR.get())).m_22268_(Attributes.f_22281_, (attributesMap.getOrDefault("AttackDamage", 0.0D) * TFTHConfiguration.GLOBAL_DAMAGE.get())).m_22268_(Attributes.f_22277_, 32.0D).m_22268_(Attributes.f_22278_, 2.0D);
   }

   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      // Only the idle controller is registered, so nothing here triggers an attack animation.
      data.add(HandleAnimations.genericIdleController(this));
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   public boolean m_6094_() {
      return false;
   }

   /**
    * Static, so one helper is shared by every instance of this class, both for loading at spawn
    * and unloading at death.
    */
   private static EntityChunkLoaderHelper chunkLoaderHelper = new EntityChunkLoaderHelper();

   /**
    * The value returned by super is discarded, and the spawnData argument is returned unchanged.
    */
   public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
      super.m_6518_(worldIn, difficulty, reason, spawnData, dataTag);
      if (!worldIn.m_5776_()) {
         BlockPos blockPos = this.m_20183_().m_7495_();
         BlockState fleshBlockState = TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_();
         // setShouldSpread is called on the Block object taken from the state, not on the block at
         // blockPos, and happens before the state is placed with flag 3.
         if (fleshBlockState.m_60734_() instanceof FleshBlockBlock) {
            ((FleshBlockBlock)fleshBlockState.m_60734_()).setShouldSpread(true);
         }

         worldIn.m_7731_(blockPos, fleshBlockState, 3);
      }
      // The block-breaking loop below sits outside the client check that guards the placement
      // above.
      BlockPos pos = this.m_20183_();
      // Breaks the 3 by 3 columns from this block level up to 5 above, 54 positions, dropping
      // items. Air and blocks whose m_60800_ value is outside 0 to 50 are left alone.
      for (int dx = -1; dx <= 1; dx++)
    {
        for (int dz = -1; dz <= 1; dz++) {
            for (int dy = 0; dy <= 5; dy++) {
                BlockPos targetPos = pos.m_7918_(dx, dy, dz);
                BlockState targetState = worldIn.m_8055_(targetPos);
              
                if (!targetState.m_60795_() && targetState.m_60800_(worldIn, targetPos) >= 0.0F && targetState.m_60800_(worldIn, targetPos) <= 50.0F) {
                  

                    worldIn.m_46953_(targetPos, true, this);
                }
            }
        }
    }

      if (!worldIn.m_5776_()) {
         worldIn.m_6018_();
         // Guarded by the same client check, so the cast of m_9236_() to ServerLevel only runs
         // there.
         chunkLoaderHelper.loadChunkForEntity(this, (ServerLevel)this.m_9236_());
      }
      return spawnData;
   }

   public void m_6667_(DamageSource cause) {
      // The parent handling runs first; the cleanup below is server-only.
      super.m_6667_(cause);
      if (!this.m_9236_().f_46443_) {
         ServerLevel serverLevel = (ServerLevel)this.m_9236_();
         EntitySavedData savedData = EntitySavedData.get(serverLevel.m_8895_());
         savedData.removeEntity(this.m_20148_());
         BlockPos entityPosition = this.m_20183_();
         // The saved position is removed only if it matches the block position at death exactly.
         if (savedData.isBlockPositionSaved(entityPosition)) {
            savedData.removeBlockPosition(entityPosition);
         }
         if (!this.m_9236_().m_5776_()) {
            // The chunk to unload is computed from the position at death.
            ChunkPos chunkPos = new ChunkPos(this.m_20183_());
            chunkLoaderHelper.unloadChunkForEntity(chunkPos, serverLevel);
         }
      }  
   }
   /**
    * Counts entities of the FLESH_HUNTER_THREE type in the unit box at this block position grown
    * by 20 on every side, a cube 41 blocks wide; this count is compared with
    * getMaxFleshHunterThree in m_6075_.
    */
   private int countNearbyFleshHunterThree() {
      List<Entity> nearbyEntities = this.m_9236_().m_6443_(
         Entity.class, 
         new AABB(this.m_20183_()).m_82400_(20.0),
         e -> e.m_6095_() == TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get()
      );
      return nearbyEntities.size();
   }
   

   /**
    * If m_20615_ returns null, nothing is spawned; otherwise the new entity takes this entity's
    * coordinates and m_146908_() with 0 for the last angle before being added to the level.
    */
   private void summonFleshHunterThree() {
      Entity fleshHunterThree = TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get().m_20615_(this.m_9236_());
      if (fleshHunterThree != null) {
         fleshHunterThree.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
         this.m_9236_().m_7967_(fleshHunterThree);
      }
   }

}
