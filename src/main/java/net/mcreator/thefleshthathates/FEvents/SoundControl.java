package net.mcreator.thefleshthathates.FEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * Uses client-only classes, so it must only be called on the client side.
 */
public class SoundControl {
        // Method to stop any biome sound currently playing
        public static void stopBiomeMusicSound() {
            Minecraft minecraft = Minecraft.m_91087_();
            SoundManager soundManager = minecraft.m_91106_();
            // Stop any music sounds being played by the BiomeMusic class
            for (SoundEvent soundEvent : BiomeMusic.modSounds) {
                // Stops each BiomeMusic sound only in the RECORDS source. The same sound playing
                // in another source is left alone.
                soundManager.m_120386_(soundEvent.m_11660_(), SoundSource.RECORDS);
            }
        }

        // Method to pause vanilla background music
        public static void pauseVanillaMusic() {
            Minecraft minecraft = Minecraft.m_91087_();
            MusicManager musicManager = minecraft.m_91397_();
            musicManager.m_120186_(); // Stop the current vanilla music
        }

        // Method to resume vanilla music
        public static void resumeVanillaMusic() {
            if (!BiomeMusic.isCustomMusicPlaying()) {  // Resume only if no custom music is playing
                Minecraft minecraft = Minecraft.m_91087_();
                MusicManager musicManager = minecraft.m_91397_();
                // Restarts the same Musics.f_11651_ entry that isVanillaMusicPlaying checks for.
                musicManager.m_120184_(Musics.f_11651_);
            }
        }
        public static boolean isVanillaMusicPlaying() {
        Minecraft minecraft = Minecraft.m_91087_();
        MusicManager musicManager = minecraft.m_91397_();
        // Reports true only for Musics.f_11651_; any other vanilla track counts as not playing.
        return musicManager.m_120187_(Musics.f_11651_);
    }
}
