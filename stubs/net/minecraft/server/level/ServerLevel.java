// Plain stand-in for Minecraft's ServerLevel, written from the mod's calls: the server side of a level.
// Its tick advances time, runs the scheduled block ticks that are due, random-ticks blocks in the
// sections around each player (randomTickSpeed picks per 16x16x16 section), ticks the entities and
// drops the removed ones; chunks around players are loaded and unloaded with ChunkEvents. Its saved data
// lives in `<world>/data` (overworld) or `<world>/<dimension>/data`; beside it `blocks.dat` keeps the blocks
// set, their block entities' data and the pending scheduled ticks, `entities.dat` the entities (each by its
// type id and its own save) and `level.dat` the game time.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /** Chunks within this many chunks of a player are loaded. */
    public static final int VIEW_DISTANCE = 10;
    /** Chunks within this many chunks of a player get random ticks (the host's 128 blocks). */
    public static final int RANDOM_TICK_DISTANCE = 8;

    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final StructureTemplateManager structureManager;
    private final File blocksFile;
    private final File entitiesFile;
    private final File levelFile;
    /** The saved entities, until they join in the level's first tick. */
    @Nullable
    private ListTag savedEntities;
    private final BlockPos spawnPos = new BlockPos(0, 64, 0);
    /** Scheduled block ticks: due game time, then the order they were scheduled in. */
    private final TreeMap<Long, LinkedHashMap<ScheduledTick, Boolean>> blockTicks = new TreeMap<>();
    private final Set<ScheduledTick> scheduled = new HashSet<>();
    private final Map<Long, LevelChunk> loadedChunks = new LinkedHashMap<>();
    /** Particles sent, by particle type id: how many particles in all. */
    public final Map<ResourceLocation, Integer> particleCounts = new LinkedHashMap<>();
    /** Particles sent, in order: "<id> x<count> at x y z". */
    public final List<String> particleLog = new ArrayList<>();

    private record ScheduledTick(BlockPos pos, Block block) {
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File dataFolder, GameRules gameRules) {
        super(dimension, false, server.m_206579_(), gameRules);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataFolder);
        this.structureManager = new StructureTemplateManager();
        this.blocksFile = new File(dataFolder.getParentFile(), "blocks.dat");
        this.entitiesFile = new File(dataFolder.getParentFile(), "entities.dat");
        this.levelFile = new File(dataFolder.getParentFile(), "level.dat");
        CompoundTag levelTag = read(levelFile);
        gameTime = levelTag.m_128454_("Time");
        dayTime = levelTag.m_128454_("DayTime");
        CompoundTag blocksTag = read(blocksFile);
        loadBlocks(blocksTag);
        for (Tag t : blocksTag.m_128437_("BlockTicks", 10)) {
            CompoundTag tick = (CompoundTag) t;
            m_186460_(BlockPos.m_122022_(tick.m_128454_("Pos")), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tick.m_128461_("Block"))),
                    tick.m_128451_("Delay"));
        }
        savedEntities = read(entitiesFile).m_128437_("Entities", 10);
    }

    private static CompoundTag read(File file) {
        if (!file.exists()) return new CompoundTag();
        try {
            return NbtIo.m_128937_(file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Could not read " + file, e);
        }
    }

    private static void write(CompoundTag tag, File file) {
        try {
            file.getParentFile().mkdirs();
            NbtIo.m_128944_(tag, file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Could not write " + file, e);
        }
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** getStructureManager */
    public StructureTemplateManager m_215082_() {
        return structureManager;
    }

    /** getCurrentDifficultyAt: the world's difficulty at this time (no moon phase or inhabited time here) */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_(), m_46468_(), 0L, 0.0F);
    }

    /** getSharedSpawnPos: on the flat terrain's surface */
    public BlockPos m_220360_() {
        return spawnPos;
    }

    /** save: writes the level's saved data, and beside the data folder its blocks with their block entities and
     *  pending scheduled ticks (`blocks.dat`), its entities but the players (`entities.dat`) and its time (`level.dat`) */
    public void m_8643_() {
        dataStorage.m_78151_();
        CompoundTag blocksTag = saveBlocks();
        ListTag ticks = new ListTag();
        blockTicks.forEach((due, list) -> list.keySet().forEach(tick -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128356_("Pos", tick.pos().m_121878_());
            entry.m_128359_("Block", ForgeRegistries.BLOCKS.getKey(tick.block()).toString());
            entry.m_128405_("Delay", (int) (due - gameTime));
            ticks.add(entry);
        }));
        blocksTag.m_128365_("BlockTicks", ticks);
        write(blocksTag, blocksFile);
        ListTag entities = savedEntities != null ? savedEntities.m_6426_() : new ListTag();
        for (Entity entity : allEntities()) {
            CompoundTag tag = new CompoundTag();
            if (!(entity instanceof net.minecraft.world.entity.player.Player) && entity.m_20223_(tag))
                entities.add(tag);
        }
        CompoundTag entitiesTag = new CompoundTag();
        entitiesTag.m_128365_("Entities", entities);
        write(entitiesTag, entitiesFile);
        CompoundTag levelTag = new CompoundTag();
        levelTag.m_128356_("Time", gameTime);
        levelTag.m_128356_("DayTime", dayTime);
        write(levelTag, levelFile);
    }

    // ---- entities and players ----

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() {
        return (List<ServerPlayer>) super.m_6907_();
    }

    /** addNewPlayer */
    public void m_8834_(ServerPlayer player) {
        m_7967_(player);
    }

    /** The player leaves this level (logged out or moved); posts EntityLeaveLevelEvent. */
    public void removePlayer(ServerPlayer player) {
        player.m_142687_(Entity.RemovalReason.DISCARDED);
        removeRemovedEntities();
    }

    /** getAllEntities */
    public Iterable<Entity> m_8583_() {
        return allEntities();
    }

    /** getEntity */
    @Nullable
    public Entity m_8791_(UUID uuid) {
        return entityByUuid(uuid);
    }

    /** getEntities */
    public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> test, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity entity : allEntities()) {
            T t = test.m_141992_(entity);
            if (t != null && filter.test(t)) out.add(t);
        }
        return out;
    }

    // ---- particles ----

    /** sendParticles: records the particles and sends them to each player near enough; returns how many were */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_());
        ResourceLocation key = id != null ? id : new ResourceLocation("unregistered");
        particleCounts.merge(key, count, Integer::sum);
        particleLog.add(String.format(java.util.Locale.ROOT, "%s x%d at %.1f %.1f %.1f", key, count, x, y, z));
        int seen = 0;
        for (ServerPlayer player : m_6907_())
            if (player.m_20275_(x, y, z) < 32.0 * 32.0) {
                seen++;
                player.sendParticles(new ServerPlayer.SentParticles(particle, x, y, z, count, dx, dy, dz, speed));
            }
        return seen;
    }

    // ---- ticks ----

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ScheduledTick tick = new ScheduledTick(pos.m_7949_(), block);
        if (!scheduled.add(tick)) return;
        blockTicks.computeIfAbsent(gameTime + Math.max(delay, 0), t -> new LinkedHashMap<>()).put(tick, true);
    }

    /** tick */
    public void m_8793_(BooleanSupplier haveTime) {
        if (savedEntities != null) {
            // the saved entities come back through their type's factory and their own load
            for (Tag t : savedEntities)
                EntityType.create((CompoundTag) t, this).ifPresent(this::m_7967_);
            savedEntities = null;
        }
        gameTime++;
        dayTime++;
        updateLoadedChunks();
        runBlockTicks();
        randomTicks();
        for (Entity entity : allEntities()) {
            // players are ticked by the server after its levels, as their connections would be
            if (!entity.m_213877_() && !(entity instanceof ServerPlayer))
                tickNonPassenger(entity);
        }
        removeRemovedEntities();
    }

    /** tickNonPassenger: the host's per-entity tick */
    public void tickNonPassenger(Entity entity) {
        entity.m_146867_();
        entity.f_19797_++;
        entity.m_8119_();
    }

    private void runBlockTicks() {
        while (!blockTicks.isEmpty() && blockTicks.firstKey() <= gameTime) {
            LinkedHashMap<ScheduledTick, Boolean> due = blockTicks.pollFirstEntry().getValue();
            for (ScheduledTick tick : due.keySet()) {
                scheduled.remove(tick);
                BlockState state = m_8055_(tick.pos());
                if (state.m_60713_(tick.block()))
                    state.m_222963_(this, tick.pos(), f_46441_);
            }
        }
    }

    private void randomTicks() {
        int speed = m_46469_().m_46215_(GameRules.f_46143_);
        if (speed <= 0) return;
        Set<Long> done = new HashSet<>();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (ServerPlayer player : m_6907_()) {
            ChunkPos center = new ChunkPos(player.m_20183_());
            for (int cx = center.f_45578_ - RANDOM_TICK_DISTANCE; cx <= center.f_45578_ + RANDOM_TICK_DISTANCE; cx++) {
                for (int cz = center.f_45579_ - RANDOM_TICK_DISTANCE; cz <= center.f_45579_ + RANDOM_TICK_DISTANCE; cz++) {
                    if (!done.add(ChunkPos.m_45589_(cx, cz))) continue;
                    for (int sy = MIN_Y; sy < MAX_Y; sy += 16) {
                        for (int i = 0; i < speed; i++) {
                            pos.m_122178_((cx << 4) + f_46441_.m_188503_(16), sy + f_46441_.m_188503_(16), (cz << 4) + f_46441_.m_188503_(16));
                            BlockState state = m_8055_(pos);
                            if (state.m_60823_())
                                state.m_222972_(this, pos.m_7949_(), f_46441_);
                        }
                    }
                }
            }
        }
    }

    /** setChunkForced: a forced chunk stays loaded without players; the set is kept in the saved data "chunks" */
    public boolean m_8602_(int x, int z, boolean forced) {
        ForcedChunks data = dataStorage.m_164861_(ForcedChunks::load, ForcedChunks::new, "chunks");
        long key = ChunkPos.m_45589_(x, z);
        boolean changed = forced ? data.chunks.add(key) : data.chunks.remove(key);
        data.m_77760_(changed || data.m_77764_());
        if (changed) updateLoadedChunks();
        return changed;
    }

    /** The chunks forced to stay loaded (ForcedChunksSavedData). */
    private static class ForcedChunks extends SavedData {
        final Set<Long> chunks = new java.util.LinkedHashSet<>();

        static ForcedChunks load(CompoundTag tag) {
            ForcedChunks data = new ForcedChunks();
            for (Tag t : tag.m_128437_("Forced", 4))
                data.chunks.add(((LongTag) t).m_7046_());
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            ListTag list = new ListTag();
            for (long key : chunks) list.add(LongTag.m_128882_(key));
            tag.m_128365_("Forced", list);
            return tag;
        }
    }

    /** Loads the chunks near players and the forced ones and unloads the rest, posting ChunkEvent.Load / Unload. */
    private void updateLoadedChunks() {
        Set<Long> wanted = new HashSet<>();
        ForcedChunks forced = dataStorage.m_164858_(ForcedChunks::load, "chunks");
        if (forced != null)
            for (long key : forced.chunks)
                if (wanted.add(key) && !loadedChunks.containsKey(key)) {
                    LevelChunk chunk = new LevelChunk(this, new ChunkPos(key));
                    loadedChunks.put(key, chunk);
                    MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this, false));
                }
        for (ServerPlayer player : m_6907_()) {
            ChunkPos center = new ChunkPos(player.m_20183_());
            for (int cx = center.f_45578_ - VIEW_DISTANCE; cx <= center.f_45578_ + VIEW_DISTANCE; cx++)
                for (int cz = center.f_45579_ - VIEW_DISTANCE; cz <= center.f_45579_ + VIEW_DISTANCE; cz++)
                    if (wanted.add(ChunkPos.m_45589_(cx, cz)) && !loadedChunks.containsKey(ChunkPos.m_45589_(cx, cz))) {
                        LevelChunk chunk = new LevelChunk(this, new ChunkPos(cx, cz));
                        loadedChunks.put(chunk.m_7697_().m_45588_(), chunk);
                        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this, false));
                    }
        }
        for (Long key : new ArrayList<>(loadedChunks.keySet()))
            if (!wanted.contains(key))
                MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(loadedChunks.remove(key), this));
    }

    /** Unloads every chunk (the server is stopping), posting ChunkEvent.Unload. */
    public void unloadAllChunks() {
        for (Long key : new ArrayList<>(loadedChunks.keySet()))
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(loadedChunks.remove(key), this));
    }
}
