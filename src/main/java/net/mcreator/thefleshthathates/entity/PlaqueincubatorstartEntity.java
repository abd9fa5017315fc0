/*
 * Spawns as a stationary incubator that remodels its surroundings, heals itself, earns FleshWorld
 * points, and later replaces itself with a PlaqueincubatoroneEntity. m_6518_ places a flesh block
 * under its feet, breaks weak blocks around it, hands it an item that m_8119_ takes back after 60
 * calls, and forces its chunk through a helper shared by every instance. m_8119_ advances
 * timeSinceSpawn and checks transformWhenDue, while m_6075_ drives the point award and
 * regeneration timers. The UUID lives in the overworld's EntitySavedData and the block position in
 * the current level's, kept in step by the constructor, m_7378_, m_7380_, m_6667_ and
 * transformWhenDue.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.thefleshthathates.AI.BuffIncubatorDying;
import net.mcreator.thefleshthathates.AI.DangerAssistGoal;
import net.mcreator.thefleshthathates.EntityChunkLoaderHelper;
import net.mcreator.thefleshthathates.EntitySavedData;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshWorldData;
import net.mcreator.thefleshthathates.GermStageMobs;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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

public class PlaqueincubatorstartEntity extends Incubators implements GeoEntity {

    /**
     * Three synced keys registered against this class; m_8097_ gives their starting values, and
     * the accessors below read and write them through f_19804_.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.<Boolean>m_135353_(PlaqueincubatorstartEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.<String>m_135353_(PlaqueincubatorstartEntity.class,
            EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(PlaqueincubatorstartEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * The server branch of m_6075_ heals by REGEN_AMOUNT each time regenTimer reaches this count,
     * then resets the timer to 0.
     */
    private static final int REGEN_INTERVAL = 80;
    private static final float REGEN_AMOUNT = 2.0f;
    private int regenTimer = 0;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * A plain field, unlike the synced ANIMATION key; both the constructor and m_6518_ set it to
     * "introdaction".
     */
    public String animationprocedure = "empty";

    // Track tick time for transformation
    private int timeSinceSpawn = 0;
    private boolean justSpawned = true;
    /**
     * Kept so that m_7378_ removes exactly the UUID the constructor added before it adds the
     * loaded one.
     */
    private UUID registeredUUID; // The UUID the constructor put in the overworld's saved data

    /**
     * Ignores the packet's contents and delegates with the registered type, so the saved-data
     * registration below runs on this path too.
     */
    public PlaqueincubatorstartEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), world);
    }

    public PlaqueincubatorstartEntity(EntityType<PlaqueincubatorstartEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
        this.animationprocedure = "introdaction";

        // This runs for every server-side construction, including entities rebuilt from saved
        // data, whose UUID m_7378_ then swaps for the loaded one. The data is taken from the
        // overworld's storage.
        if (!world.f_46443_) {
            // Register this entity when created
            EntitySavedData savedData = EntitySavedData.get(world.m_7654_().m_129783_().m_8895_());
            savedData.addEntity(registeredUUID = this.m_20148_());
        }
    }

    /**
     * super runs first so the parent's keys are defined before SHOOT, ANIMATION and TEXTURE get
     * their defaults.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "plaqueincubatorstart");
    }

    /**
     * Writes the synced TEXTURE value, which getTexture reads back.
     */
    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Reads the synced ANIMATION key, which is separate from the animationprocedure field.
     */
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

    /**
     * In each selector a smaller number wins when goals compete, so DangerAssistGoal (1) is ahead
     * of BuffIncubatorDying (2) and FloatGoal (5). AgroTargetGoal goes into the separate target
     * selector, filtered by FleshMobs.ENTITY_TYPES.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new DangerAssistGoal(this, GermStageMobs.ENTITY_TYPES));
        this.f_21345_.m_25352_(2, new BuffIncubatorDying(this, 120, 32));
        this.f_21346_.m_25352_(3,
                new AgroTargetGoal<LivingEntity>(this, LivingEntity.class, true, true, FleshMobs.ENTITY_TYPES));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * m_188503_(3) yields 0, 1 or 2, and 2 falls out of the switch to the final return.
     * INCSTART_A1 is therefore picked two times in three and INCSTART_A2 one time in three.
     */
    @Override
    protected SoundEvent m_7515_() {
        RandomSource random = RandomSource.m_216327_();
        int randomSoundIndex = random.m_188503_(3);
        switch (randomSoundIndex) {
            case 0:
                return TheFleshThatHatesModSounds.INCSTART_A1.get();
            case 1:
                return TheFleshThatHatesModSounds.INCSTART_A2.get();
        }
        return TheFleshThatHatesModSounds.INCSTART_A1.get();
    }

    protected SoundEvent getHurtSound() {
        return TheFleshThatHatesModSounds.INCUB_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.INCUB_DEATH.get();
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * Counts m_6075_ calls toward the 1200-call point award.
     */
    private int tickCounter = 0;

    @Override
    public void m_6075_() {
        super.m_6075_();

        // FleshWorld logic
        tickCounter++;
        // The award needs a ServerLevel and non-null FleshWorldData, but the counter resets to 0
        // either way. With a server level the points are added once per 1200 calls, on calls 1200,
        // 2400 and so on.
        if (tickCounter >= 1200) {
            if (this.m_9236_() instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                FleshWorldData data = FleshWorldData.get(serverLevel.m_7654_());
                if (data != null) {
                    FleshWorld.addPoints(TFTHConfiguration.getPointsAwardedGem(), serverLevel);
                }
            }
            tickCounter = 0; // Reset the counter for the next interval
        }

        // Regeneration logic
        if (!m_9236_().f_46443_ && this.m_6084_()) {
            // Counts only while m_6084_ holds. With REGEN_INTERVAL at 80, 2.0 is healed on calls
            // 80, 160, 240 and onward.
            regenTimer++;
            if (regenTimer >= REGEN_INTERVAL) {
                this.m_5634_(REGEN_AMOUNT);
                regenTimer = 0;
            }
        }
    }

    public static void init() {
    }

    /**
     * Missing keys in the parsed config map fall back to MaxHealth 60, Armor 5 and AttackDamage 0,
     * each multiplied by its global multiplier. For example, no MaxHealth entry and a
     * GLOBAL_HEALTH of 1.5 give 60 × 1.5 = 90. The speed of 0.0 and the values 16.0 and 2.0 are
     * fixed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Parse the stats string from the configuration
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities
                .parseAttributesConfig(TFTHConfiguration.PLAQUEINCUBATORSTART_STATS.get());

        // Create and return the attributes, applying config multipliers
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0) // Speed is static, not configurable
                .m_22268_(Attributes.f_22276_,
                        attributesMap.getOrDefault("MaxHealth", 60.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
                .m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 5.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_,
                        attributesMap.getOrDefault("AttackDamage", 0.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 16.0) // Static value, can be added to config if needed
                .m_22268_(Attributes.f_22278_, 2.0); // Static value, can be added to config if needed
    }

    /**
     * f_20919_ is compared with ==, so removal with KILLED and the m_21226_ call happen once, on
     * the call that brings it to 20.
     */
    @Override
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(PlaqueincubatorstartEntity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    /**
     * A single controller comes from HandleAnimations.genericIdleController.
     */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
        data.add(HandleAnimations.genericIdleController(this));

    }

    /**
     * Returns the cache made once, when the field was initialised.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public void m_6043_() {
    }

    private int swordDisappearCounter = 0;
    /**
     * Static, so every instance shares it: m_6518_ loads the chunk and m_6667_ unloads the chunk
     * at the death position.
     */
    private static EntityChunkLoaderHelper chunkLoaderHelper = new EntityChunkLoaderHelper();

    /**
     * The return value of super is discarded; the method returns the spawnData it was given.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData spawnData, CompoundTag dataTag) {
        super.m_6518_(worldIn, difficulty, reason, spawnData, dataTag);
        if (!worldIn.m_5776_()) {
            BlockPos blockPos = this.m_20183_().m_7495_();
            // setShouldSpread is called on the shared block object obtained from the registry's
            // default state, not on the position being placed.
            BlockState fleshBlockState = TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_();
            if (fleshBlockState.m_60734_() instanceof FleshBlockBlock) {
                ((FleshBlockBlock) fleshBlockState.m_60734_()).setShouldSpread(true);
            }

            // Flag 3 combines notifying neighbours (1) and sending the change to clients (2).
            worldIn.m_7731_(blockPos, fleshBlockState, 3);

            BlockPos pos = this.m_20183_();
            // This clears a 3x3 column four blocks high, starting at foot level, which is 36
            // positions. Any non-air block there with a value from 0 to 50 is destroyed and drops
            // as an item. The flesh block placed one below the feet is outside this range and
            // stays.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 3; dy++) {
                        BlockPos targetPos = pos.m_7918_(dx, dy, dz);
                        BlockState targetState = worldIn.m_8055_(targetPos);

                        // m_60800_ is read twice per position, and blocks with a negative value
                        // fail the first bound and are left alone.
                        if (!targetState.m_60795_() && targetState.m_60800_(worldIn, targetPos) >= 0.0f && targetState.m_60800_(worldIn, targetPos) <= 50.0f) {
                            worldIn.m_46953_(targetPos, true, this);
                        }
                    }
                }
            }

            this.justSpawned = true;
            // The item stays in the main hand until swordDisappearCounter reaches 60 in m_8119_.
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42425_));
            this.animationprocedure = "introdaction";

            ServerLevel serverLevel = worldIn.m_6018_();
            chunkLoaderHelper.loadChunkForEntity(this, serverLevel);
        }
        return spawnData;
    }

    /**
     * On the server side, the counter comparison uses ==, so the hand is emptied once, at the 60th
     * call, even though the counter keeps growing. timeSinceSpawn is advanced before the transform
     * check, so the check sees the count that includes this call.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            swordDisappearCounter++;
            if (swordDisappearCounter == 60) {
                this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
            timeSinceSpawn++;
            transformWhenDue();
        }
    }

    /**
     * Two stores are involved: the UUID is removed from the overworld's data, while the block
     * position is checked and removed in this level's data (savedData). Only the chunk at the
     * current position is released.
     */
    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            EntitySavedData savedData = EntitySavedData.get(serverLevel.m_8895_());
            // The UUID was added to the overworld's storage (see the constructor).
            EntitySavedData.get(serverLevel.m_7654_().m_129783_().m_8895_()).removeEntity(this.m_20148_());

            BlockPos entityPosition = this.m_20183_();
            if (savedData.isBlockPositionSaved(entityPosition)) {
                savedData.removeBlockPosition(entityPosition);
            }

            if (!this.m_9236_().m_5776_()) {
                ChunkPos chunkPos = new ChunkPos(this.m_20183_());
                chunkLoaderHelper.unloadChunkForEntity(chunkPos, serverLevel);
            }
        }
    }

    /**
     * Both conditions must hold on the same call. With a configured 6000, reaching AWARENESS_STAGE
     * at call 4000 transforms at call 6000, while reaching it at call 9000 transforms on that
     * call. The successor copies the position, m_146908_ and m_146909_, and this entity is removed
     * as DISCARDED, so m_6667_ does not run for it.
     */
    private void transformWhenDue() {
        // Retrieve ticksBeforeTransform from config
        int ticksBeforeTransform = TFTHConfiguration.getTicksBeforeTransform();

        if (FleshWorld.getCurrentStage().ordinal() >= FleshWorld.FleshStage.AWARENESS_STAGE.ordinal()
                && this.timeSinceSpawn >= ticksBeforeTransform) {
            if (!this.m_9236_().m_5776_()) {
                PlaqueincubatoroneEntity newEntity = TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get()
                        .m_20615_(this.m_9236_());
                newEntity.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                this.m_9236_().m_7967_(newEntity);
                this.m_142687_(RemovalReason.DISCARDED);
                // No death follows, so its UUID leaves the overworld's saved data here. The chunk
                // stays forced for the successor, which releases it at its own death.
                EntitySavedData.get(this.m_9236_().m_7654_().m_129783_().m_8895_()).removeEntity(this.m_20148_());
                // The coordinates are still readable after removal; players within 500 hear
                // INCUB_EVLFINAL on the PLAYERS source.
                playSoundToPlayersInRadius((ServerLevel) this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 500,
                        TheFleshThatHatesModSounds.INCUB_EVLFINAL.get(), 1.0F, 1.0F);
            }
        }
    }

    /**
     * The box is a cube with sides twice the radius; the square root of m_20275_ then trims it to
     * a sphere. With radius 500, a player offset (300, 300, 0) is at about 424 and hears the
     * sound, while one offset (400, 400, 0) is at about 566 inside the box and is skipped.
     */
    private void playSoundToPlayersInRadius(ServerLevel world, double x, double y, double z, double radius,
            SoundEvent sound, float volume, float pitch) {
        // Define the bounding box for searching entities within the radius
        AABB searchArea = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);

        // Get all players within the radius
        List<Player> nearbyPlayers = world.m_45976_(Player.class, searchArea);

        // Loop through each player and play the sound
        for (Player nearbyPlayer : nearbyPlayers) {
            double distanceToPlayer = Math.sqrt(nearbyPlayer.m_20275_(x, y, z));
            if (distanceToPlayer <= radius) {
                nearbyPlayer.m_6330_(sound, SoundSource.PLAYERS, volume, pitch);
            }
        }
    }

    /**
     * Every save adds the current position to this level's EntitySavedData without first checking
     * whether it is already present.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        BlockPos pos = this.m_20183_();
        if (!this.m_9236_().f_46443_ && pos != null) {
            EntitySavedData savedData = EntitySavedData.get(((ServerLevel) this.m_9236_()).m_8895_());
            savedData.addBlockPosition(pos);
        }
    }

    /**
     * Unlike m_7380_, the position is added here only when isBlockPositionSaved reports it
     * missing.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (!this.m_9236_().f_46443_) {
            // The constructor registered the UUID made for the new object; the loaded one
            // replaces it.
            EntitySavedData entityData = EntitySavedData.get(this.m_9236_().m_7654_().m_129783_().m_8895_());
            entityData.removeEntity(registeredUUID);
            entityData.addEntity(this.m_20148_());
            BlockPos pos = this.m_20183_();
            EntitySavedData savedData = EntitySavedData.get(((ServerLevel) this.m_9236_()).m_8895_());
            if (!savedData.isBlockPositionSaved(pos)) {
                savedData.addBlockPosition(pos);
            }
        }
    }
}
