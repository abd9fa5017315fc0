// Plain stand-in for Minecraft's Music, written from the mod's calls: a music track (its sound event) and
// the longest delay before the next one starts.
package net.minecraft.sounds;

public class Music {
    private final SoundEvent event;
    private final int maxDelay;

    public Music(SoundEvent event, int maxDelay) {
        this.event = event;
        this.maxDelay = maxDelay;
    }

    /** getEvent */
    public SoundEvent m_11631_() {
        return event;
    }

    /** getMaxDelay */
    public int m_11639_() {
        return maxDelay;
    }
}
