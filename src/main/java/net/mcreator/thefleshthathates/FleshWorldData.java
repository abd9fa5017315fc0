/*
 * Stores the flesh world's global progress as one NBT record in the overworld's data storage:
 * points, current stage and several counters, flags and cooldowns. get creates a fresh instance
 * and fills it through load when saved data exists, and otherwise returns defaults. m_7176_ writes
 * the same keys back, and each setter marks the data dirty so the next save persists it. On server
 * start the saved points and stage are handed to FleshWorld together with the overworld, so
 * FleshWorld begins from the saved state.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FleshWorldData extends SavedData {

    public static final String DATA_NAME = "TheFleshThatHates_FleshWorldData";
    private int points = 0;
    private int tickCounter1;
    private int tickCounter2;
    private int plaqueIncubatorStartDeathCounter;
    private int plaqueIncubatorOneDeathCounter;
    private boolean incubatorHibernated;
    private int summonCooldown;
    private int killedCreaturesCount;

    /**
     * Every setter here marks the data dirty on each call, even when the value is unchanged.
     */
    public int getTickCounter1() {
        return tickCounter1;
    }

    public void setTickCounter1(int value) {
        this.tickCounter1 = value;
        m_77762_();
    }

    public int getTickCounter2() {
        return tickCounter2;
    }

    public void setTickCounter2(int value) {
        this.tickCounter2 = value;
        m_77762_();
    }

    public int getPlaqueIncubatorStartDeathCounter() {
        return plaqueIncubatorStartDeathCounter;
    }

    public void setPlaqueIncubatorStartDeathCounter(int value) {
        this.plaqueIncubatorStartDeathCounter = value;
        m_77762_();
    }

    public int getPlaqueIncubatorOneDeathCounter() {
        return plaqueIncubatorOneDeathCounter;
    }

    public void setPlaqueIncubatorOneDeathCounter(int value) {
        this.plaqueIncubatorOneDeathCounter = value;
        m_77762_();
    }

    public boolean isIncubatorHibernated() {
        return incubatorHibernated;
    }

    public void setIncubatorHibernated(boolean value) {
        this.incubatorHibernated = value;
        m_77762_();
    }

    public int getSummonCooldown() {
        return summonCooldown;
    }

    public void setSummonCooldown(int value) {
        this.summonCooldown = value;
        m_77762_();
    }

    public int getKilledCreaturesCount() {
        return killedCreaturesCount;
    }

    public void setKilledCreaturesCount(int count) {
        this.killedCreaturesCount = count;
        m_77762_(); // Помечаем данные как изменённые
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
        m_77762_();
    }
    /**
     * Held as the enum constant's name so it saves as a plain string; new worlds start at
     * FETAL_STAGE.
     */
    private String currentStageString = FleshWorld.FleshStage.FETAL_STAGE.name();

    // Загрузка данных из NBT
    public void load(CompoundTag nbt) {
        this.points = nbt.m_128451_("points");
        this.currentStageString = nbt.m_128461_("currentStage");
        this.tickCounter1 = nbt.m_128451_("tickCounter1");
        this.tickCounter2 = nbt.m_128451_("tickCounter2");
        this.plaqueIncubatorStartDeathCounter = nbt.m_128451_("plaqueIncubatorStartDeathCounter");
        this.plaqueIncubatorOneDeathCounter = nbt.m_128451_("plaqueIncubatorOneDeathCounter");
        this.incubatorHibernated = nbt.m_128471_("incubatorHibernated");
        this.summonCooldown = nbt.m_128451_("summonCooldown");
        this.killedCreaturesCount = nbt.m_128451_("killedCreaturesCount");
    }

    // Сохранение данных в NBT
    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128405_("points", this.points);
        nbt.m_128359_("currentStage", this.currentStageString);
        nbt.m_128405_("tickCounter1", tickCounter1);
        nbt.m_128405_("tickCounter2", tickCounter2);
        nbt.m_128405_("plaqueIncubatorStartDeathCounter", plaqueIncubatorStartDeathCounter);
        nbt.m_128405_("plaqueIncubatorOneDeathCounter", plaqueIncubatorOneDeathCounter);
        nbt.m_128379_("incubatorHibernated", incubatorHibernated);
        nbt.m_128405_("summonCooldown", summonCooldown);
        nbt.m_128405_("killedCreaturesCount", killedCreaturesCount);
        return nbt;
    }

    // Получение текущей стадии в качестве FleshStage
    public FleshWorld.FleshStage getCurrentStage() {
        // valueOf throws IllegalArgumentException when the stored name matches no constant, so a
        // bad stage string fails here instead of returning null.
        return FleshWorld.FleshStage.valueOf(this.currentStageString);
    }

    // Установка текущей стадии и автоматическая сериализация
    public void setCurrentStage(FleshWorld.FleshStage stage) {
        // A null stage is ignored, leaving the current stage and the dirty flag untouched.
        if (stage == null) {
            return;
        }
        this.currentStageString = stage.name();
        m_77762_(); // Помечаем данные как изменённые
    }

    /**
     * Every dimension reaches the same overworld instance through this method; it returns null
     * when the server or overworld is absent, so callers must check.
     */
    public static FleshWorldData get(MinecraftServer server) {
        if (server == null) {
            return null; // Обработка отсутствия сервера
        }

        ServerLevel overworld = server.m_129880_(ServerLevel.f_46428_);
        if (overworld == null) {
            return null; // Если мир не найден
        }

        // Storage calls the first lambda with saved NBT when the record exists and the second
        // otherwise, then caches the result for later calls.
        return overworld.m_8895_().m_164861_(nbt -> {
            FleshWorldData data = new FleshWorldData();
            data.load(nbt);
            return data;
        }, () -> new FleshWorldData(), DATA_NAME);
    }

    /**
     * Runs once as the server starts; both the data and the overworld must be present before
     * FleshWorld is updated.
     */
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        MinecraftServer server = event.getServer();
        FleshWorldData data = FleshWorldData.get(server);

        if (data != null) {
            ServerLevel overworld = server.m_129880_(ServerLevel.f_46428_);
            if (overworld != null) {
                // Восстанавливаем значение очков в FleshWorld
                FleshWorld.setPoints(data.getPoints(), overworld);

                // Восстанавливаем текущую стадию
                FleshWorld.FleshStage stage = data.getCurrentStage();
                if (stage != null) {
                    FleshWorld.setCurrentStage(stage, overworld);
                }
            }
        }
    }
}
