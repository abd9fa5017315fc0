/*
 * Persists flesh-spreading state in a dimension's data storage: a queue of FleshBlockSpread
 * entries, a set of boil block positions and a count of consumed mobs for each position. get
 * either loads the stored instance through load or creates an empty one. m_7176_ writes each
 * spread's own NBT nested under SpreadData, and writes positions as X/Y/Z int tags. The
 * MinecraftServer overload always resolves to the overworld's storage, so data reached through it
 * is shared across dimensions. onServerStarting fetches that overworld instance when the server
 * starts.
 */
package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FleshBlockSavedData extends SavedData {

    private static final String DATA_NAME = "TheFleshThatHates_FleshBlocks";
    /**
     * Order is kept as added; addBlockToSpread appends without a duplicate check, so the same
     * spread can be queued twice.
     */
    private final List<FleshBlockSpread> blocksToSpread = new ArrayList<>();
    /**
     * Absent positions count as zero in both getConsumedMobCount and incrementConsumedMobCount.
     */
    private final Map<BlockPos, Integer> consumedMobsCount = new HashMap<>();
    private Set<BlockPos> fleshBoilBlocks = new HashSet<>();

    // Загрузка данных из NBT
    public static FleshBlockSavedData load(CompoundTag nbt) {
        FleshBlockSavedData data = new FleshBlockSavedData();

        // Извлекаем список блоков
        ListTag list = nbt.m_128437_("BlocksToSpread", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag spreadTag = list.m_128728_(i);
            // Each entry is created with a null first argument and a fixed position, then
            // loadStateFromNBT fills it from the SpreadData compound that m_7176_ nested inside.
            FleshBlockSpread spread = new FleshBlockSpread(null, BlockPos.f_121853_);
            spread.loadStateFromNBT(spreadTag.m_128469_("SpreadData"));
            data.blocksToSpread.add(spread);
        }

        ListTag listTag = nbt.m_128437_("FleshBoilBlocks", 10);
        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag posTag = listTag.m_128728_(i);
            BlockPos pos = new BlockPos(posTag.m_128451_("X"), posTag.m_128451_("Y"), posTag.m_128451_("Z"));
            data.fleshBoilBlocks.add(pos);
        }

        ListTag countList = nbt.m_128437_("ConsumedMobsCount", 10);
        for (int i = 0; i < countList.size(); i++) {
            CompoundTag countTag = countList.m_128728_(i);
            // Each entry carries its position and count in one compound; a repeated position
            // overwrites the earlier count in the map.
            data.consumedMobsCount.put(new BlockPos(countTag.m_128451_("X"), countTag.m_128451_("Y"), countTag.m_128451_("Z")), countTag.m_128451_("Count"));
        }

        return data;
    }

    // Сохранение данных в NBT
    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag list = new ListTag();
        for (FleshBlockSpread spread : blocksToSpread) {
            CompoundTag spreadTag = new CompoundTag();
            spreadTag.m_128365_("SpreadData", spread.saveStateToNBT());
            list.add(spreadTag);
        }
        compound.m_128365_("BlocksToSpread", list);

        ListTag fleshBoilList = new ListTag();
        for (BlockPos pos : fleshBoilBlocks) {
            CompoundTag posTag = new CompoundTag();
            posTag.m_128405_("X", pos.m_123341_());
            posTag.m_128405_("Y", pos.m_123342_());
            posTag.m_128405_("Z", pos.m_123343_());
            fleshBoilList.add(posTag);
        }
        compound.m_128365_("FleshBoilBlocks", fleshBoilList);

        ListTag countList = new ListTag();
        for (Map.Entry<BlockPos, Integer> entry : consumedMobsCount.entrySet()) {
            CompoundTag countTag = new CompoundTag();
            countTag.m_128405_("X", entry.getKey().m_123341_());
            countTag.m_128405_("Y", entry.getKey().m_123342_());
            countTag.m_128405_("Z", entry.getKey().m_123343_());
            countTag.m_128405_("Count", entry.getValue());
            countList.add(countTag);
        }
        compound.m_128365_("ConsumedMobsCount", countList);
        return compound;
    }

    /**
     * Appends the spread and prints the new queue size as a debug line to the server console, not
     * to the players' chat.
     */
    public void addBlockToSpread(FleshBlockSpread spread, ServerLevel level) {
        blocksToSpread.add(spread);
        // Debug output to the server console
        System.out.println("[DEBUG] blocksToSpread: " + blocksToSpread.size());
        m_77762_();
    }

    // Геттер для списка блоков
    public List<FleshBlockSpread> getBlocksToSpread() {
        // Returns the stored list itself, not a copy, so edits made through it change the queue
        // directly without marking the data dirty.
        return blocksToSpread;
    }

    // Получение данных из мира
    public static FleshBlockSavedData get(DimensionDataStorage storage) {
        // Returns the instance cached by this storage and loads it on first request; each
        // dimension's storage keeps its own copy under DATA_NAME.
        return storage.m_164861_(FleshBlockSavedData::load, FleshBlockSavedData::new, DATA_NAME);
    }

    // Пример метода для сохранения FleshBlockSpread объектов
    public void saveFleshBlockSpreads(List<FleshBlockSpread> spreads) {
        // Clears before copying, so passing the list returned by getBlocksToSpread empties it and
        // leaves the queue empty.
        blocksToSpread.clear();
        blocksToSpread.addAll(spreads);
        m_77762_();  // Отмечаем, что данные нужно перезаписать
    }

    public void addFleshBoilBlock(BlockPos pos) {
        fleshBoilBlocks.add(pos);
    }

    public void removeFleshBoilBlock(BlockPos pos) {
        fleshBoilBlocks.remove(pos);
    }

    /**
     * Returns the live set, so callers that change it affect what m_7176_ writes next.
     */
    public Set<BlockPos> getFleshBoilBlocks() {
        return fleshBoilBlocks;
    }

    // Метод для увеличения счётчика перемолотых мобов для блока на позиции
    public void incrementConsumedMobCount(BlockPos blockPos) {
        // For a position never seen, getOrDefault yields 0, so the first call stores 1 and the
        // second stores 2.
        consumedMobsCount.put(blockPos, consumedMobsCount.getOrDefault(blockPos, 0) + 1);
        m_77762_(); // Обязательно пометить данные как изменённые
    }
    public int getConsumedMobCount(BlockPos blockPos) {
        return consumedMobsCount.getOrDefault(blockPos, 0);
    }

    public static FleshBlockSavedData get(MinecraftServer server) {
        if (server == null) {
            return null; // Обработка отсутствия сервера
        }

        // Uses the overworld's storage whichever dimension calls it; returns null when the server
        // or its overworld is unavailable.
        ServerLevel overworld = server.m_129880_(ServerLevel.f_46428_);
        if (overworld == null) {
            return null; // Если мир не найден
        }
        return overworld.m_8895_().m_164861_(FleshBlockSavedData::load, FleshBlockSavedData::new, DATA_NAME);
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        MinecraftServer server = event.getServer();
        // Requesting the data here loads it from disk, or creates it, before play begins.
        FleshBlockSavedData data = get(server);

        if (data != null) {
            for (Map.Entry<BlockPos, Integer> entry : data.consumedMobsCount.entrySet()) {

            }
        }
    }
}
