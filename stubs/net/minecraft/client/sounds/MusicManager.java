// Plain stand-in for Minecraft's MusicManager, written from the mod's calls: the vanilla music track
// playing, if any. Its tick starts the game music once the delay before the next song runs out.
package net.minecraft.client.sounds;

import javax.annotation.Nullable;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundSource;

public class MusicManager {
    private final SoundManager soundManager;
    @Nullable
    private Music currentMusic;
    private int nextSongDelay = 100;

    public MusicManager(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    /** tick: with no music playing, the game music starts when the delay runs out */
    public void m_120183_() {
        nextSongDelay = Math.min(nextSongDelay, Musics.f_11651_.m_11639_());
        if (currentMusic == null && nextSongDelay-- <= 0)
            m_120184_(Musics.f_11651_);
    }

    /** startPlaying */
    public void m_120184_(Music music) {
        currentMusic = music;
        soundManager.play(music.m_11631_().m_11660_(), SoundSource.MUSIC);
        nextSongDelay = Integer.MAX_VALUE;
    }

    /** stopPlaying */
    public void m_120186_() {
        if (currentMusic != null) {
            soundManager.m_120386_(currentMusic.m_11631_().m_11660_(), SoundSource.MUSIC);
            currentMusic = null;
        }
        nextSongDelay += 100;
    }

    /** isPlayingMusic */
    public boolean m_120187_(Music music) {
        return currentMusic != null && music.m_11631_().m_11660_().equals(currentMusic.m_11631_().m_11660_());
    }
}
