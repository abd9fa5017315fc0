// Plain stand-in for Minecraft's Entity, written from the mod's calls: a thing in a level with an id, a UUID,
// a position (and the one before this tick), motion, rotations, a bounding box from its dimensions, tags,
// Forge's persistent data, fire ticks and synched data. A tick moves it by its motion with plain gravity,
// stopping on top of solid blocks (no other physics).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    /** DATA_SHARED_FLAGS_ID: bit 0 on fire, bit 5 invisible, bit 6 glowing */
    protected static final EntityDataAccessor<Byte> f_19805_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Boolean> DATA_SILENT = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private Level level;
    /** entityData */
    protected final SynchedEntityData f_19804_;
    /** random */
    protected final RandomSource f_19796_;
    /** tickCount */
    public int f_19797_;
    /** fallDistance */
    public float f_19789_;
    /** noPhysics */
    public boolean f_19794_;
    /** horizontalCollision */
    public boolean f_19862_;
    /** verticalCollision */
    public boolean f_19863_;
    /** hasImpulse */
    public boolean f_19812_;
    /** invulnerableTime */
    public int f_19802_;
    /** xo */
    public double f_19854_;
    /** yo */
    public double f_19855_;
    /** zo */
    public double f_19856_;
    /** yRotO */
    public float f_19859_;
    /** xRotO */
    public float f_19860_;

    protected UUID uuid;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = BlockPos.f_121853_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private Pose pose = Pose.STANDING;
    private int remainingFireTicks;
    private boolean invulnerable;
    private boolean wasTouchingWater;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    @Nullable
    private RemovalReason removalReason;
    private boolean addedToWorld;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private float maxUpStep;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = level != null ? RandomSource.m_216335_(level.f_46441_.m_188505_()) : RandomSource.m_216327_();
        this.uuid = new UUID(f_19796_.m_188505_() & -61441L | 16384L, f_19796_.m_188505_() & 4611686018427387903L | Long.MIN_VALUE);
        this.dimensions = type.m_20680_();
        this.bb = dimensions.m_20384_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(f_19805_, (byte) 0);
        this.f_19804_.m_135372_(DATA_SILENT, false);
        this.f_19804_.m_135372_(DATA_NO_GRAVITY, false);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
        this.eyeHeight = m_6380_(Pose.STANDING, dimensions);
    }

    /** defineSynchedData: define every synched slot here */
    protected abstract void m_8097_();

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData */
    protected abstract void m_7380_(CompoundTag tag);

    /** getAddEntityPacket */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /** onSyncedDataUpdated */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    // ---- identity ----

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getCommandSenderWorld */
    public Level m_20193_() {
        return level;
    }

    /** getServer */
    @Nullable
    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    // ---- tags and Forge data ----

    /** Forge: data kept with the entity and saved under "ForgeData". */
    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    // ---- position ----

    /** position */
    public final Vec3 m_20182_() {
        return position;
    }

    /** getX */
    public final double m_20185_() {
        return position.f_82479_;
    }

    /** getY */
    public final double m_20186_() {
        return position.f_82480_;
    }

    /** getZ */
    public final double m_20189_() {
        return position.f_82481_;
    }

    /** getX(scale) */
    public double m_20165_(double scale) {
        return position.f_82479_ + (double) m_20205_() * scale;
    }

    /** getZ(scale) */
    public double m_20246_(double scale) {
        return position.f_82481_ + (double) m_20205_() * scale;
    }

    /** getY(scale) */
    public double m_20227_(double scale) {
        return position.f_82480_ + (double) m_20206_() * scale;
    }

    /** getRandomX */
    public double m_20208_(double scale) {
        return m_20165_((2.0D * f_19796_.m_188500_() - 1.0D) * scale);
    }

    /** getRandomY */
    public double m_20187_() {
        return m_20227_(f_19796_.m_188500_());
    }

    /** getRandomZ */
    public double m_20262_(double scale) {
        return m_20246_((2.0D * f_19796_.m_188500_() - 1.0D) * scale);
    }

    /** getEyeY */
    public final double m_20188_() {
        return position.f_82480_ + (double) eyeHeight;
    }

    /** getEyePosition */
    public final Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return blockPosition;
    }

    /** getBlockX */
    public int m_146903_() {
        return blockPosition.m_123341_();
    }

    /** getBlockZ */
    public int m_146907_() {
        return blockPosition.m_123343_();
    }

    /** setPosRaw */
    public final void m_20343_(double x, double y, double z) {
        if (position.f_82479_ != x || position.f_82480_ != y || position.f_82481_ != z) {
            position = new Vec3(x, y, z);
            blockPosition = BlockPos.m_274561_(x, y, z);
        }
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        m_20343_(x, y, z);
        m_20011_(m_142242_());
    }

    /** setOldPosAndRot: the position and rotation this tick starts from */
    public void m_146867_() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_20343_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        m_146867_();
        m_6034_(x, y, z);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** dismountTo */
    public void m_6027_(double x, double y, double z) {
        m_6021_(x, y, z);
    }

    // ---- motion and rotation ----

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** push */
    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        f_19812_ = true;
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot))
            this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot))
            this.xRot = xRot;
    }

    /** getYHeadRot */
    public float m_6080_() {
        return 0.0F;
    }

    /** setYHeadRot */
    public void m_5616_(float yHeadRot) {
    }

    /** getViewVector */
    public Vec3 m_20252_(float partialTick) {
        // Ignores partialTick and always uses the current rotation; Minecraft interpolates from
        // the previous tick's rotation when partialTick is below 1.
        return m_20171_(xRot, yRot);
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    /** calculateViewVector */
    protected final Vec3 m_20171_(float xRot, float yRot) {
        float f = xRot * ((float) Math.PI / 180F);
        float f1 = -yRot * ((float) Math.PI / 180F);
        float f2 = (float) Math.cos(f1);
        float f3 = (float) Math.sin(f1);
        float f4 = (float) Math.cos(f);
        float f5 = (float) Math.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }

    /** getDirection: the horizontal direction the entity faces */
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    // ---- size ----

    /** getBoundingBox */
    public final AABB m_20191_() {
        return bb;
    }

    /** setBoundingBox */
    public final void m_20011_(AABB bb) {
        this.bb = bb;
    }

    /** makeBoundingBox */
    protected AABB m_142242_() {
        return dimensions.m_20393_(position);
    }

    /** getBbWidth */
    public float m_20205_() {
        return dimensions.f_20377_;
    }

    /** getBbHeight */
    public float m_20206_() {
        return dimensions.f_20378_;
    }

    /** getEyeHeight */
    public final float m_20192_() {
        return eyeHeight;
    }

    /** getEyeHeight(pose, dimensions) */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getDimensions */
    public EntityDimensions m_6972_(Pose pose) {
        return type.m_20680_();
    }

    /** setPose */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /** refreshDimensions: reads getDimensions(pose) again and rebuilds the box */
    public void m_6210_() {
        // Fires no Forge EntityEvent.Size, so listeners cannot change the new size or eye height
        // as they can with Forge.
        EntityDimensions newDimensions = m_6972_(pose);
        this.dimensions = newDimensions;
        this.eyeHeight = m_6380_(pose, newDimensions);
        m_20011_(m_142242_());
    }

    public float maxUpStep() {
        return maxUpStep;
    }

    public void setMaxUpStep(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    // ---- distances ----

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) {
        return m_20238_(other.m_20182_());
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x;
        double dy = m_20186_() - y;
        double dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(vec) */
    public double m_20238_(Vec3 pos) {
        return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // ---- ground and fluids ----

    /** onGround */
    public boolean m_20096_() {
        return onGround;
    }

    /** Whether a block stops an entity (the plain collision: only solid blocks count). */
    protected boolean isSolidAt(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state != null && !state.m_60795_() && state.m_280296_();
    }

    private FluidState fluidAt(double y) {
        return level.m_6425_(BlockPos.m_274561_(m_20185_(), y, m_20189_()));
    }

    /** isInWater */
    public boolean m_20069_() {
        // Looks only at the fluid in the feet block; in Minecraft isInWater and isInLava come from
        // testing fluids over the whole bounding box.
        FluidState fluid = fluidAt(m_20186_());
        return fluid != null && (fluid.m_76152_() == Fluids.f_76193_ || fluid.m_76152_() == Fluids.f_76192_);
    }

    /** isInLava */
    public boolean m_20077_() {
        FluidState fluid = fluidAt(m_20186_());
        return fluid != null && (fluid.m_76152_() == Fluids.f_76195_ || fluid.m_76152_() == Fluids.f_76194_);
    }

    /** Forge: whether the feet are in any fluid */
    public boolean isInFluidType() {
        FluidState fluid = fluidAt(m_20186_());
        return fluid != null && !fluid.m_76178_();
    }

    // ---- fire ----

    /** fireImmune */
    public boolean m_5825_() {
        return type.m_20672_();
    }

    /** isOnFire */
    public boolean m_6060_() {
        // Ignores the synched on-fire flag; in Minecraft a client-side entity also counts as
        // burning when that flag is set.
        return !m_5825_() && remainingFireTicks > 0;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        // Applies no fire protection; Minecraft shortens the time for a living entity by its fire
        // protection enchantment.
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks)
            m_7311_(ticks);
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** clearFire */
    public void m_20095_() {
        m_7311_(0);
    }

    // ---- flags ----

    /** getSharedFlag */
    protected boolean m_20291_(int flag) {
        return (f_19804_.m_135370_(f_19805_) & 1 << flag) != 0;
    }

    /** setSharedFlag */
    protected void m_20115_(int flag, boolean set) {
        byte b = f_19804_.m_135370_(f_19805_);
        f_19804_.m_135381_(f_19805_, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    /** isInvisible */
    public boolean m_20145_() {
        return m_20291_(5);
    }

    /** setInvisible */
    public void m_6842_(boolean invisible) {
        m_20115_(5, invisible);
    }

    /** isSilent */
    public boolean m_20067_() {
        return f_19804_.m_135370_(DATA_SILENT);
    }

    /** setSilent */
    public void m_20225_(boolean silent) {
        f_19804_.m_135381_(DATA_SILENT, silent);
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return f_19804_.m_135370_(DATA_NO_GRAVITY);
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        f_19804_.m_135381_(DATA_NO_GRAVITY, noGravity);
    }

    /** isInvulnerable */
    public boolean m_20147_() {
        return invulnerable;
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        // Only a source whose message id is genericKill gets past invulnerability here; Minecraft
        // lets through any source tagged to bypass invulnerability, and creative players too.
        return m_213877_() || invulnerable && !"genericKill".equals(source.m_19385_());
    }

    /** isAttackable */
    public boolean m_6097_() {
        return true;
    }

    /** isPushable */
    public boolean m_6094_() {
        return false;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !m_213877_();
    }

    // ---- removal ----

    /** remove */
    public void m_142687_(RemovalReason reason) {
        m_142467_(reason);
    }

    /** setRemoved */
    public final void m_142467_(RemovalReason reason) {
        if (removalReason == null)
            removalReason = reason;
        for (Entity passenger : List.copyOf(passengers))
            passenger.m_8127_();
        if (vehicle != null)
            m_8127_();
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** Forge: called when the level adds the entity. */
    public void onAddedToWorld() {
        addedToWorld = true;
    }

    /** Forge: called when the level drops the entity. */
    public void onRemovedFromWorld() {
        addedToWorld = false;
    }

    /** checkDespawn */
    public void m_6043_() {
    }

    private boolean shiftKeyDown;

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    // ---- riding ----

    /** isPassenger */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** stopRiding */
    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    /** positionRider */
    public void m_7332_(Entity passenger) {
        m_19956_(passenger, Entity::m_6034_);
    }

    /** positionRider(passenger, move) */
    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        if (passengers.contains(passenger))
            moveFunction.m_20372_(passenger, m_20185_(), m_20186_() + m_20206_() * 0.75D, m_20189_());
    }

    // ---- ticking ----

    /** tick */
    public void m_8119_() {
        m_6075_();
    }

    /** baseTick: rotations of last tick, riding, water, fire */
    public void m_6075_() {
        // No portal handling, fluid pushing or check for falling below the world happens here,
        // unlike Minecraft's baseTick, and the rider is placed here rather than in a separate
        // riding tick.
        f_19859_ = yRot;
        f_19860_ = xRot;
        if (vehicle != null && vehicle.m_213877_())
            m_8127_();
        if (vehicle != null)
            vehicle.m_7332_(this);
        wasTouchingWater = m_20069_();
        if (wasTouchingWater || isInPowderSnowOrRain())
            m_20095_();
        if (!level.f_46443_ && remainingFireTicks > 0) {
            if (m_5825_()) {
                m_7311_(remainingFireTicks - 4);
                if (remainingFireTicks < 0)
                    m_20095_();
            } else {
                if (remainingFireTicks % 20 == 0 && !m_20077_())
                    m_6469_(m_269291_().onFire(), 1.0F);
                m_7311_(remainingFireTicks - 1);
            }
        }
        // Burns and hurts fire-immune entities too; Minecraft's lava damage skips them and also
        // halves the fall distance.
        if (m_20077_()) {
            m_20254_(15);
            m_6469_(m_269291_().lava(), 4.0F);
        }
        m_20115_(0, remainingFireTicks > 0);
    }

    private boolean isInPowderSnowOrRain() {
        // Always false here, so rain and powder snow never put out a burning entity, which they do
        // in Minecraft.
        return false;
    }

    /** Plain gravity for entities that fall by themselves (items, clouds do not). */
    protected void applyGravity() {
        if (!m_20068_())
            m_20256_(deltaMovement.m_82520_(0.0D, -0.04D, 0.0D));
    }

    /** move: moves by the motion; stops on top of solid blocks and against solid blocks at the feet (step up one block edge). */
    public void m_6478_(MoverType type, Vec3 motion) {
        if (f_19794_) {
            m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
            f_19862_ = false;
            f_19863_ = false;
            onGround = false;
            return;
        }
        double x = m_20185_();
        double y = m_20186_();
        double z = m_20189_();
        double dx = motion.f_82479_;
        double dy = motion.f_82480_;
        double dz = motion.f_82481_;
        boolean collidedX = false;
        boolean collidedZ = false;
        // horizontal: a solid block at feet level stops the move, unless the entity can step onto it
        if (dx != 0.0D || dz != 0.0D) {
            BlockPos target = BlockPos.m_274561_(x + dx, y + 1.0E-3D, z + dz);
            if (isSolidAt(target)) {
                double top = target.m_123342_() + 1.0D;
                boolean canStep = onGround && top - y <= maxUpStep + 1.0E-3D && !isSolidAt(target.m_7494_())
                    && !isSolidAt(target.m_6630_(2));
                if (canStep) {
                    y = top;
                } else {
                    if (isSolidAt(BlockPos.m_274561_(x + dx, y + 1.0E-3D, z)))
                        collidedX = true;
                    if (isSolidAt(BlockPos.m_274561_(x, y + 1.0E-3D, z + dz)))
                        collidedZ = true;
                    if (!collidedX && !collidedZ) {
                        collidedX = true;
                        collidedZ = true;
                    }
                }
            }
        }
        if (collidedX)
            dx = 0.0D;
        if (collidedZ)
            dz = 0.0D;
        f_19862_ = collidedX || collidedZ;
        x += dx;
        z += dz;
        // vertical: fall until the top of a solid block; rise until the bottom of one
        boolean landed = false;
        boolean hitCeiling = false;
        if (dy < 0.0D) {
            double newY = y + dy;
            int from = (int) Math.floor(y - 1.0E-7D);
            int to = (int) Math.floor(newY);
            for (int by = from; by >= to; by--) {
                if (by + 1.0D <= y + 1.0E-7D && isSolidAt(BlockPos.m_274561_(x, by, z))) {
                    newY = by + 1.0D;
                    landed = true;
                    break;
                }
            }
            y = newY;
        } else if (dy > 0.0D) {
            double newY = y + dy;
            double head = y + m_20206_();
            BlockPos above = BlockPos.m_274561_(x, head + dy, z);
            if (isSolidAt(above) && above.m_123342_() >= head) {
                newY = above.m_123342_() - m_20206_();
                hitCeiling = true;
            }
            y = newY;
        } else {
            landed = isSolidAt(BlockPos.m_274561_(x, y - 1.0E-3D, z)) && y - Math.floor(y) < 1.0E-3D;
        }
        f_19863_ = landed || hitCeiling;
        double fallen = m_20186_() - y;
        onGround = landed;
        m_6034_(x, y, z);
        if (collidedX || collidedZ || landed || hitCeiling)
            m_20256_(new Vec3(collidedX ? 0.0D : deltaMovement.f_82479_, landed || hitCeiling ? 0.0D : deltaMovement.f_82480_,
                collidedZ ? 0.0D : deltaMovement.f_82481_));
        m_7840_(fallen > 0 ? -fallen : dy, onGround);
        if (m_213877_())
            return;
        // the block stood on (getOnPosLegacy) is stepped on, then the blocks the box is inside
        BlockPos on = BlockPos.m_274561_(x, y - 0.2D, z);
        if (onGround)
            level.m_8055_(on).m_60734_().m_141947_(level, on, level.m_8055_(on), this);
        m_20101_();
    }

    /** checkInsideBlocks: entityInside on every block the bounding box overlaps */
    protected void m_20101_() {
        AABB box = m_20191_();
        for (int bx = (int) Math.floor(box.f_82288_ + 1.0E-7D); bx <= (int) Math.floor(box.f_82291_ - 1.0E-7D); bx++)
            for (int by = (int) Math.floor(box.f_82289_ + 1.0E-7D); by <= (int) Math.floor(box.f_82292_ - 1.0E-7D); by++)
                for (int bz = (int) Math.floor(box.f_82290_ + 1.0E-7D); bz <= (int) Math.floor(box.f_82293_ - 1.0E-7D); bz++) {
                    BlockPos inside = new BlockPos(bx, by, bz);
                    level.m_8055_(inside).m_60682_(level, inside, this);
                }
    }

    /** checkFallDamage: counts the fall and, on landing, calls causeFallDamage */
    protected void m_7840_(double dy, boolean onGround) {
        if (onGround) {
            // Calls causeFallDamage directly; Minecraft passes the fall through the block landed
            // on (fallOn), so blocks such as hay bales or slime can change or cancel the damage.
            if (f_19789_ > 0.0F)
                m_142535_(f_19789_, 1.0F, m_269291_().fall());
            f_19789_ = 0.0F;
        } else if (dy < 0.0D) {
            f_19789_ -= (float) dy;
        }
    }

    /** causeFallDamage */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Passes nothing on to passengers; Minecraft's base causeFallDamage forwards the fall to
        // each passenger before returning false.
        return false;
    }

    /** moveRelative: adds the input, turned by the body's yaw and scaled, to the motion */
    public void m_19920_(float amount, Vec3 input) {
        m_20256_(deltaMovement.m_82549_(m_20015_(input, amount, yRot)));
    }

    /** getInputVector */
    protected static Vec3 m_20015_(Vec3 input, float amount, float yRot) {
        double d0 = input.m_82556_();
        if (d0 < 1.0E-7D)
            return Vec3.f_82478_;
        Vec3 vec3 = (d0 > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        float sin = (float) Math.sin(yRot * ((float) Math.PI / 180F));
        float cos = (float) Math.cos(yRot * ((float) Math.PI / 180F));
        return new Vec3(vec3.f_82479_ * cos - vec3.f_82481_ * sin, vec3.f_82480_, vec3.f_82481_ * cos + vec3.f_82479_ * sin);
    }

    // ---- damage ----

    /** hurt: a plain entity takes no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source))
            return false;
        return false;
    }

    /** awardKillScore */
    public void m_5993_(Entity killed, int score, DamageSource source) {
    }

    /** killedEntity */
    public boolean m_214076_(net.minecraft.server.level.ServerLevel level, LivingEntity killed) {
        return true;
    }

    // ---- sounds ----

    /** getSoundSource */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** playSound */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_())
            level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    // ---- drops ----

    /** spawnAtLocation */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return m_5552_(stack, 0.0F);
    }

    /** spawnAtLocation(stack, yOffset) */
    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        // Ignores Forge's captured drops list and always adds the item to the level.
        if (stack.m_41619_() || level.f_46443_)
            return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        item.m_32060_();
        level.m_7967_(item);
        return item;
    }

    // ---- saving ----

    /** getEncodeId */
    @Nullable
    public final String m_20078_() {
        // Does not check the type's canSerialize flag, which in Minecraft makes this null for
        // types that are never saved.
        ResourceLocation id = EntityType.m_20613_(type);
        return id == null ? null : id.toString();
    }

    /** save: with the type id; false for a passenger or a removed entity */
    public boolean m_20223_(CompoundTag tag) {
        // A passenger is saved like any other entity here; Minecraft's save returns false for a
        // passenger.
        if (removalReason != null && !removalReason.m_146966_())
            return false;
        String id = m_20078_();
        if (id == null)
            return false;
        tag.m_128359_("id", id);
        m_20240_(tag);
        return true;
    }

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Writes no Air, CustomName, Glowing, PortalCooldown, TicksFrozen or Passengers keys,
        // unlike Minecraft.
        ListTag pos = new ListTag();
        pos.add(DoubleTag.m_128500_(m_20185_()));
        pos.add(DoubleTag.m_128500_(m_20186_()));
        pos.add(DoubleTag.m_128500_(m_20189_()));
        tag.m_128365_("Pos", pos);
        ListTag motion = new ListTag();
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82479_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82480_));
        motion.add(DoubleTag.m_128500_(deltaMovement.f_82481_));
        tag.m_128365_("Motion", motion);
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.m_128566_(yRot));
        rotation.add(FloatTag.m_128566_(xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128376_("Fire", (short) remainingFireTicks);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", uuid);
        if (m_20067_())
            tag.m_128379_("Silent", true);
        if (m_20068_())
            tag.m_128379_("NoGravity", true);
        if (!tags.isEmpty()) {
            ListTag list = new ListTag();
            for (String t : tags)
                list.add(StringTag.m_129297_(t));
            tag.m_128365_("Tags", list);
        }
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        ListTag motion = tag.m_128437_("Motion", 6);
        ListTag rotation = tag.m_128437_("Rotation", 5);
        // Motion is kept as saved; Minecraft sets to zero any component whose size exceeds 10.
        if (motion.size() == 3)
            m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        // Non-finite positions or rotations are accepted here; Minecraft throws an
        // IllegalStateException for them.
        if (pos.size() == 3)
            m_20343_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        if (rotation.size() == 2) {
            m_146922_(rotation.m_128775_(0));
            m_146926_(rotation.m_128775_(1));
        }
        m_146867_();
        f_19789_ = tag.m_128457_("FallDistance");
        remainingFireTicks = tag.m_128448_("Fire");
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID"))
            uuid = tag.m_128342_("UUID");
        m_20225_(tag.m_128471_("Silent"));
        m_20242_(tag.m_128471_("NoGravity"));
        tags.clear();
        if (tag.m_128425_("Tags", 9)) {
            ListTag list = tag.m_128437_("Tags", 8);
            for (int i = 0; i < list.size(); i++)
                tags.add(list.m_128778_(i));
        }
        if (tag.m_128425_("ForgeData", 10))
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        m_7378_(tag);
        m_6034_(m_20185_(), m_20186_(), m_20189_());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entity other && other.id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(),
            type, id, m_20185_(), m_20186_(), m_20189_());
    }

    @FunctionalInterface
    public interface MoveFunction {
        /** accept */
        void m_20372_(Entity entity, double x, double y, double z);
    }

    /**
     * Only the two removal reasons that destroy the entity exist here; Minecraft also has reasons
     * for unloading and changing dimension, some of which allow saving, so here any removed entity
     * refuses to save.
     */
    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        /** shouldSave */
        public boolean m_146966_() {
            return save;
        }
    }
}
