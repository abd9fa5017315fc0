// Plain stand-in for Minecraft's Level, written from the mod's calls: a flat terrain of vanilla blocks
// (bedrock at y=-64, stone to 59, dirt to 62, grass at 63, air above) under a map of the block states set
// since, block entities per position, the entities in the level, game time and rules. No lighting,
// physics or world generation. Setting a block calls the block hooks the host calls (onRemove on the old
// state, onPlace on the new one, then neighbour and shape updates).
package net.minecraft.world.level;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    /**
     * These build limits are fixed for every dimension in this stub, unlike Minecraft, where the
     * dimension type sets the minimum y and the height.
     */
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;

    /** Where sound lines go (`[sound] <id> at x y z`); a test may swap it. */
    public static PrintStream soundOut = System.out;

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();

    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final GameRules gameRules;
    private DamageSources damageSources;
    protected long gameTime;
    protected long dayTime;
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    /** Sounds played, in order: "<id> at x y z" (what a player hears). */
    public final List<String> soundLog = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess, GameRules gameRules) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
        this.registryAccess = registryAccess;
        this.gameRules = gameRules;
    }

    // ---- blocks ----

    /** The flat terrain's block at a position nobody has set. */
    protected BlockState terrainAt(int y) {
        if (y == MIN_Y) return Blocks.f_50752_.m_49966_();
        if (y > MIN_Y && y <= 59) return Blocks.f_50069_.m_49966_();
        if (y >= 60 && y <= 62) return Blocks.f_50493_.m_49966_();
        if (y == 63) return Blocks.f_50440_.m_49966_();
        return Blocks.f_50016_.m_49966_();
    }

    /** isOutsideBuildHeight */
    public boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Outside the build height this gives plain air, unlike Minecraft, whose Level gives void
        // air there.
        if (m_151570_(pos)) return Blocks.f_50016_.m_49966_();
        BlockState state = blocks.get(pos.m_121878_());
        return state != null ? state : terrainAt(pos.m_123342_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public int m_141937_() {
        return MIN_Y;
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, MAX_Y - 1, z);
        while (pos.m_123342_() >= MIN_Y && !type.m_64299_().test(m_8055_(pos)))
            pos.m_122184_(0, -1, 0);
        return pos.m_123342_() + 1;
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    /** setBlock */
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (m_151570_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        long key = pos.m_121878_();
        if (state == terrainAt(pos.m_123342_())) blocks.remove(key);
        else blocks.put(key, state);
        Block block = state.m_60734_();
        boolean moving = (flags & 64) != 0;
        if (!f_46443_) {
            old.m_60753_(this, pos, state, moving);
        } else if (!old.m_60713_(block) && old.m_155947_()) {
            m_46747_(pos);
        }
        if (m_8055_(pos) != state) return true;
        if (!f_46443_) state.m_60696_(this, pos, old, moving);
        if (state.m_155947_() && m_7702_(pos) == null && block instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) m_151523_(blockEntity);
        } else if (state.m_155947_() && m_7702_(pos) != null) {
            m_7702_(pos).m_155250_(state);
        }
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(d);
                m_8055_(neighbour).m_60690_(this, neighbour, block, pos, false);
            }
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            int neighbourFlags = flags & ~(1 | 32);
            for (Direction d : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(d);
                BlockState neighbourState = m_8055_(neighbour);
                BlockState updated = neighbourState.m_60728_(d.m_122424_(), m_8055_(pos), this, neighbour, pos);
                if (updated != neighbourState) {
                    if (updated.m_60795_()) {
                        if (!f_46443_) m_7740_(neighbour, (neighbourFlags & 32) == 0, null, recursionLeft - 1);
                    } else {
                        m_6933_(neighbour, updated, neighbourFlags, recursionLeft - 1);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // This always leaves air, unlike Minecraft's removeBlock, which sets the block form of the
        // position's fluid, so a removed waterlogged block leaves water there.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        return m_7740_(pos, dropBlock, entity, 512);
    }

    /** destroyBlock: drops the block's loot when asked, then sets air */
    public boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (!f_46443_ && state.m_60827_() != null) {
            // levelEvent 2001: the players around hear the block break
            m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, state.m_60827_().m_56775_(), SoundSource.BLOCKS,
                    (state.m_60827_().m_56773_() + 1.0F) / 2.0F, state.m_60827_().m_56774_() * 0.8F);
        }
        // The drops are worked out without the block entity or the breaking entity, since m_49950_
        // passes null for the block entity. Minecraft's destroyBlock passes both to dropResources.
        if (dropBlock && !f_46443_) Block.m_49950_(state, this, pos);
        // Air is set even where the block held a fluid, unlike Minecraft, which sets the block
        // form of the position's fluid.
        return m_6933_(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
    }

    /** The blocks set since the terrain was made, as a tag: {Blocks: [{Pos: long, State: {...}, BlockEntity: {...}}]}
     *  (the block entity's data only where the block has one). */
    public CompoundTag saveBlocks() {
        ListTag list = new ListTag();
        for (Map.Entry<Long, BlockState> e : blocks.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128356_("Pos", e.getKey());
            entry.m_128365_("State", NbtUtils.m_129202_(e.getValue()));
            BlockEntity blockEntity = blockEntities.get(BlockPos.m_122022_(e.getKey()));
            if (blockEntity != null)
                entry.m_128365_("BlockEntity", blockEntity.saveWithoutMetadata());
            list.add(entry);
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Blocks", list);
        return tag;
    }

    /** Puts back blocks saved by saveBlocks, as a chunk load does: no block hooks; block entities are made anew
     *  and load their saved data. */
    public void loadBlocks(CompoundTag tag) {
        ListTag list = tag.m_128437_("Blocks", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            BlockPos pos = BlockPos.m_122022_(entry.m_128454_("Pos"));
            BlockState state = NbtUtils.readBlockState(entry.m_128469_("State"));
            blocks.put(pos.m_121878_(), state);
            if (state.m_155947_() && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null && entry.m_128425_("BlockEntity", 10)) blockEntity.m_142466_(entry.m_128469_("BlockEntity"));
                if (blockEntity != null) m_151523_(blockEntity);
            }
        }
    }

    // ---- block entities ----

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** setBlockEntity */
    public void m_151523_(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_().m_7949_();
        if (!m_8055_(pos).m_155947_()) return;
        blockEntity.m_142339_(this);
        BlockEntity old = blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
    }

    /** Every block entity in the level. */
    public java.util.Collection<BlockEntity> allBlockEntities() {
        return java.util.List.copyOf(blockEntities.values());
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    // ---- entities ----

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) return false;
        if (entities.containsKey(entity.m_20148_())) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.put(entity.m_20148_(), entity);
        entity.onAddedToWorld();
        return true;
    }

    /** Drops the entities that were removed, posting EntityLeaveLevelEvent for each. */
    protected void removeRemovedEntities() {
        for (Entity entity : new ArrayList<>(entities.values())) {
            if (entity.m_213877_()) {
                entities.remove(entity.m_20148_());
                entity.onRemovedFromWorld();
                MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
            }
        }
    }

    /** Every entity in the level that is not removed, in the order they were added. */
    public List<Entity> allEntities() {
        List<Entity> out = new ArrayList<>();
        for (Entity entity : entities.values())
            if (!entity.m_213877_()) out.add(entity);
        return out;
    }

    @Nullable
    protected Entity entityByUuid(UUID uuid) {
        Entity entity = entities.get(uuid);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity entity : allEntities())
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && filter.test(type.cast(entity)))
                out.add(type.cast(entity));
        return out;
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity entity : allEntities())
            if (entity != except && entity.m_20191_().m_82381_(area) && filter.test(entity))
                out.add(entity);
        return out;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity entity : allEntities())
            if (entity instanceof Player player) out.add(player);
        return Collections.unmodifiableList(out);
    }

    // ---- sounds and particles ----

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** playSound: records and prints what a player hears; the player passed is the one that made it */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Every sound is logged alike, whatever the player, source, volume or pitch. Minecraft's
        // server level sends the sound to nearby players other than the one passed, and the volume
        // widens how far it carries.
        String line = String.format(java.util.Locale.ROOT, "%s at %.1f %.1f %.1f", sound.m_11660_(), x, y, z);
        soundLog.add(line);
        if (soundOut != null) soundOut.println("[sound] " + line);
    }

    /** addParticle: nothing is drawn on a server */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    // ---- time, rules and the rest ----

    /** damageSources */
    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** getDayTime */
    public long m_46468_() {
        return dayTime;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return gameRules;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public Difficulty m_46791_() {
        MinecraftServer server = m_7654_();
        // Without a server this gives NORMAL, unlike Minecraft's Level, which reads the difficulty
        // from its level data.
        return server != null ? server.m_129910_() : Difficulty.NORMAL;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + dimension.m_135782_() + "]";
    }
}
