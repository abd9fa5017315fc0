// Plain stand-in for Minecraft's MinecraftServer, written from the mod's calls: a world folder with its
// overworld (other dimensions exist only as keys), the player list, the commands, a tick counter and a
// task queue. tickServer() posts ServerTickEvent START, ticks each level (LevelTickEvent around it) and the
// players, then posts END and runs the queued tasks; stop() unloads and saves every level's data.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
    private final Path worldDir;
    private final RegistryAccess registryAccess = RegistryAccess.serverRegistries();
    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final Commands commands = new Commands();
    private final Queue<TickTask> pendingTasks = new ArrayDeque<>();
    private int tickCount;
    private Difficulty difficulty = Difficulty.NORMAL;
    private boolean running = true;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        this.playerList = new PlayerList(this);
        File dataFolder = worldDir.resolve("data").toFile();
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, dataFolder, gameRules));
    }

    /** getLevel: null for a dimension this server does not hold */
    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() {
        return Collections.unmodifiableCollection(levels.values());
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return playerList;
    }

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** registryAccess */
    public RegistryAccess m_206579_() {
        return registryAccess;
    }

    /** getTickCount */
    public int m_129921_() {
        return tickCount;
    }

    /** The world's difficulty. */
    public Difficulty m_129910_() {
        return difficulty;
    }

    /** tell: queues a task to run on the server thread after the current tick */
    public void m_6937_(TickTask task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    /** tickServer: one server tick */
    public void m_5705_(BooleanSupplier haveTime) {
        ++tickCount;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(haveTime, this, TickEvent.Phase.START));
        m_5703_(haveTime);
        if (tickCount % 6000 == 0)
            m_129885_(true, false, false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(haveTime, this, TickEvent.Phase.END));
        runPendingTasks();
    }

    /** One server tick with time to spare. */
    public void tickServer() {
        m_5705_(() -> true);
    }

    /** tickChildren: each level (with LevelTickEvent START/END), then each player as its connection would */
    public void m_5703_(BooleanSupplier haveTime) {
        for (ServerLevel level : new ArrayList<>(levels.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level, haveTime));
            level.m_8793_(haveTime);
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level, haveTime));
        }
        for (ServerPlayer player : new ArrayList<>(playerList.m_11314_()))
            player.m_9240_();
    }

    private void runPendingTasks() {
        for (int i = 0; i < 100000; i++) {
            TickTask task;
            synchronized (pendingTasks) {
                task = pendingTasks.poll();
            }
            if (task == null) return;
            task.run();
        }
    }

    /** saveAllChunks: writes every level's saved data */
    public boolean m_129885_(boolean suppressLogs, boolean flush, boolean forced) {
        for (ServerLevel level : levels.values())
            level.m_8643_();
        return true;
    }

    /** Stops the server: runs what is queued, unloads every level's chunks, then saves every level's data. */
    public void stop() {
        running = false;
        runPendingTasks();
        for (ServerLevel level : levels.values())
            level.unloadAllChunks();
        m_129885_(false, true, true);
    }
}
