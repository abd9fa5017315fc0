/*
 * Limits how many of the mod's germ and awareness mobs remain in loaded chunks. Chunk load and
 * unload events maintain loadedChunks, a per-dimension set of chunk positions. At the END phase of
 * each server tick a counter advances, and when it reaches the configured despawn interval, every
 * level's mobs in tracked chunks are sorted into the two groups by MobHelper. While a group is
 * larger than its configured maximum, one mob is drawn at random, weighted by its DespawnHelper
 * priority, and handed to a new DespawnIdle.
 */
package net.mcreator.thefleshthathates.FEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.thefleshthathates.AI.DespawnIdle;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.helpers.DespawnHelper;
import net.mcreator.thefleshthathates.helpers.MobHelper;
import net.mcreator.thefleshthathates.helpers.TimeHelper;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class DeleteFleshMob {
    private static long ticksSinceLastCheck = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ticksSinceLastCheck++;
            // Read from the configuration on every tick, so a changed despawn timer applies from
            // the next tick; the one counter is shared by all levels.
            if (ticksSinceLastCheck >= TimeHelper.convertSecondsToTicks(TFTHConfiguration.DESPAWN_TIMER_SECONDS.get())) {
                ticksSinceLastCheck = 0; // Сбросим таймер для следующей проверки

                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                Random random = new Random();

                List<Mob> germMobs = new ArrayList<>();
                List<Mob> awarenessMobs = new ArrayList<>();

                for (ServerLevel serverLevel : server.m_129785_()) {
                    for (Entity entity : serverLevel.m_8583_()) {
                        // A level with no recorded chunks falls back to an empty set, so none of
                        // its mobs are counted.
                        if (entity instanceof Mob && loadedChunks.getOrDefault(serverLevel.m_46472_(), Set.of()).contains(new ChunkPos(entity.m_20183_())) && !(entity instanceof Player)) {
                            // The germ test comes first, so a mob that matches both tests is
                            // counted only as a germ mob.
                            if (MobHelper.isGermMob(entity)) {
                                germMobs.add((Mob) entity);
                            } else if (MobHelper.isAwarenessMob(entity)) {
                                awarenessMobs.add((Mob) entity);
                            }
                        }
                    }
                }

                // Проверка мобов зародышей

                while (germMobs.size() > TFTHConfiguration.MAX_EMBRYO_MOBS.get()) {
                    List<Mob> weightedList = new ArrayList<>();
                    for (Mob mob : germMobs) {
                        int priority = DespawnHelper.getPriorityWithAggressionCheck(mob);
                        // The weight is 4 minus the priority: priority 0 adds the mob four times,
                        // priority 3 once, and 4 or more never, so lower priority values are
                        // likelier picks.
                        for (int j = 0; j < 4 - priority; j++) {
                            weightedList.add(mob);
                        }
                    }
                    if (!weightedList.isEmpty()) {
                        Mob mobToRemove = weightedList.get(random.nextInt(weightedList.size()));
                        // Removing the pick shrinks the list by one, so each pass brings the group
                        // one step closer to its cap.
                        germMobs.remove(mobToRemove);
                        // The DespawnIdle is started directly through m_8056_ with 0L, instead of
                        // being added to the mob's goals.
                        DespawnIdle despawn = new DespawnIdle(mobToRemove, 0L);
                        despawn.m_8056_();
                    } else {
                        // If every mob has priority 4 or more, the weighted list is empty and the
                        // group stays above its cap until the next check.
                        break;
                    }
                }

                // Проверка мобов пробуждения
                while (awarenessMobs.size() > TFTHConfiguration.MAX_ENLIGHTED_MOBS.get()) {
                    List<Mob> weightedList = new ArrayList<>();
                    for (Mob mob : awarenessMobs) {
                        int priority = DespawnHelper.getPriorityAwarenessWithAggressionCheck(mob);
                        for (int j = 0; j < 4 - priority; j++) {
                            weightedList.add(mob);
                        }
                    }
                    if (!weightedList.isEmpty()) {
                        Mob mobToRemove = weightedList.get(random.nextInt(weightedList.size()));
                        awarenessMobs.remove(mobToRemove);
                        DespawnIdle despawn = new DespawnIdle(mobToRemove, 0L);
                        despawn.m_8056_();
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Chunks are added and removed only by the two handlers below, kept apart per dimension.
     */
    private static final Map<ResourceKey<Level>, Set<ChunkPos>> loadedChunks = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!event.getLevel().m_5776_()) {
            // Keyed by the chunk's own dimension, so the same chunk position in different
            // dimensions is tracked separately.
            loadedChunks.computeIfAbsent(((Level) event.getLevel()).m_46472_(), key -> ConcurrentHashMap.newKeySet()).add(event.getChunk().m_7697_());
        }
    }

    @SubscribeEvent
    public static void onChunkUnload(ChunkEvent.Unload event) {
        if (!event.getLevel().m_5776_()) {
            // Unloading in a dimension not seen before creates an empty set, and removing a
            // position that is absent changes nothing.
            loadedChunks.computeIfAbsent(((Level) event.getLevel()).m_46472_(), key -> ConcurrentHashMap.newKeySet()).remove(event.getChunk().m_7697_());
        }
    }
}
