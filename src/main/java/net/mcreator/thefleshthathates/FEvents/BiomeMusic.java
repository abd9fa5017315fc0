/*
 * Runs on the client and plays one of four mod tracks while the local player is near enough flesh
 * blocks, then stops it once they leave. onPlayerTick runs a per-player tick counter and calls
 * performMusicCheck when the counter fills. That method scans a cube around the player twice, once
 * to count FleshBlocks.isModBlock matches and once to find the nearest one, then starts or stops
 * playback. The shared isCustomMusicPlaying flag blocks repeat starts, and musicPlayingMap must
 * also hold true for the player before stopMusicForPlayer stops the sound through SoundControl and
 * resumes vanilla music.
 */
package net.mcreator.thefleshthathates.FEvents;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BiomeMusic {

    private static final int REQUIRED_BLOCK_COUNT = 20;
    // Each scan covers a cube 61 blocks wide, which is 226,981 positions, and every check runs two
    // such scans.
    private static final int CHECK_RADIUS = 30;

    // A single flag for the whole client, unlike the per-player maps, so no new track starts while
    // it is true.
    private static boolean isCustomMusicPlaying = false;
    private static final float MUSIC_VOLUME = 0.5f;

    private static final int CHECK_INTERVAL = 100; // Интервал в тиках между проверками
    private static final Map<UUID, Boolean> musicPlayingMap = new HashMap<>();
    private static final Map<UUID, Integer> playerTickCounter = new HashMap<>();

    // Filled on the first start and reused afterwards; the random pick in performMusicCheck
    // indexes into this list.
    public static List<SoundEvent> modSounds = null;

    private static List<SoundEvent> getModSounds() {
        if (modSounds == null) {
            modSounds = Arrays.asList(TheFleshThatHatesModSounds.GALLBLADDER.get(), TheFleshThatHatesModSounds.FOSSA.get(), TheFleshThatHatesModSounds.EPIGLOTTIS.get(), TheFleshThatHatesModSounds.THEYFOUND.get());
        }
        return modSounds;
    }

    private static final Random random = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        UUID playerId = player.m_20148_();

        // Nothing runs, not even the tick counter, unless the level's f_46443_ is true and the
        // player is this client's own; other players' copies tick here too.
        if (!player.m_9236_().f_46443_ || player != Minecraft.m_91087_().f_91074_) {
            return;
        }

        // Увеличиваем счетчик для данного игрока
        playerTickCounter.putIfAbsent(playerId, 0);
        int ticks = playerTickCounter.get(playerId);

        // The counter climbs from 0 to 100 and the check runs on the call that finds 100, so
        // checks fall 101 ticks apart.
        if (ticks >= CHECK_INTERVAL) {
            // Сброс счетчика и выполнение проверки для каждого игрока
            playerTickCounter.put(playerId, 0);
            performMusicCheck(player, playerId);
        } else {
            // Увеличение счетчика тиков
            playerTickCounter.put(playerId, ticks + 1);
        }
    }

    private static void performMusicCheck(Player player, UUID playerId) {
        // Подсчет блоков
        int count = countSpecificBlocksAroundPlayer(player, CHECK_RADIUS);
        // When no mod block is in range this is the square root of Double.MAX_VALUE, about
        // 1.3e154, so the 5.0 test below fails.
        double closestDistance = getClosestBlockDistance(player);

        // Both must hold: at least 20 mod blocks in the cube, and the nearest one no more than 5
        // blocks away in straight-line distance.
        if (count >= REQUIRED_BLOCK_COUNT && closestDistance <= 5.0) {
            if (!isCustomMusicPlaying) {
                if (SoundControl.isVanillaMusicPlaying()) {
                    SoundControl.pauseVanillaMusic();
                }

                isCustomMusicPlaying = true;
                List<SoundEvent> sounds = getModSounds();
                // nextInt over the list size gives each of the four sounds an equal chance.
                SoundEvent soundToPlay = sounds.get(random.nextInt(sounds.size()));
                // Played at the player's block position in the RECORDS category at volume 0.5 and
                // pitch 1.0.
                player.m_9236_().m_5594_(player, player.m_20183_(), soundToPlay, SoundSource.RECORDS, MUSIC_VOLUME, 1.0f);

                musicPlayingMap.put(playerId, true);
            }
        } else {
            if (isCustomMusicPlaying) {
                // Reached only after a start, because the flag is set just before playback.
                stopMusicForPlayer(player, playerId);
            }
        }
    }

    private static double getClosestBlockDistance(Player player) {
        Level level = player.m_9236_();
        BlockPos playerPos = player.m_20183_();

        double closestDistance = Double.MAX_VALUE; // Изначально минимальное расстояние - максимально возможное

        // Перебираем все блоки в заданном радиусе вокруг игрока
        for (BlockPos pos : BlockPos.m_121940_(
                playerPos.m_7918_(-CHECK_RADIUS, -CHECK_RADIUS, -CHECK_RADIUS),
                playerPos.m_7918_(CHECK_RADIUS, CHECK_RADIUS, CHECK_RADIUS))) {

            Block block = level.m_8055_(pos).m_60734_();

            if (FleshBlocks.isModBlock(block)) {
                // Рассчитываем квадрат расстояния до блока
                double distance = pos.m_123331_(playerPos);
                if (distance < closestDistance) {
                    closestDistance = distance;
                }
            }
        }

        return Math.sqrt(closestDistance); // Преобразуем квадратичное расстояние в обычное
    }

    private static int countSpecificBlocksAroundPlayer(Player player, int radius) {
        Level level = player.m_9236_();
        BlockPos playerPos = player.m_20183_();
        int blockCount = 0;

        for (BlockPos pos : BlockPos.m_121940_(
                playerPos.m_7918_(-radius, -radius, -radius),
                playerPos.m_7918_(radius, radius, radius))) {

            Block block = level.m_8055_(pos).m_60734_();

            if (FleshBlocks.isModBlock(block)) {
                blockCount++;
            }
        }

        return blockCount;
    }

    private static boolean isMusicPlaying(UUID playerId) {
        return musicPlayingMap.getOrDefault(playerId, false);
    }

    private static void stopMusicForPlayer(Player player, UUID playerId) {
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // If musicPlayingMap has no true entry for this player, nothing here runs and
            // isCustomMusicPlaying stays true, so no new track can start.
            if (player.m_20148_().equals(Minecraft.m_91087_().f_91074_.m_20148_()) && isMusicPlaying(playerId)) {
                SoundControl.stopBiomeMusicSound();
                stopMusic(playerId);
                // Clearing the shared flag is what lets performMusicCheck start a track again.
                isCustomMusicPlaying = false;
                SoundControl.resumeVanillaMusic();
            }
        });
    }

    private static void stopMusic(UUID playerId) {
        musicPlayingMap.put(playerId, false);
    }

    public static boolean isCustomMusicPlaying() {
        return isCustomMusicPlaying;
    }
}
