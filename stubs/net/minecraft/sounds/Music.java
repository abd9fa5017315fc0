// Plain stand-in for Minecraft's Music, written from the mod's calls: a music track (its sound event) and
// the delay range before the next one starts.
package net.minecraft.sounds;

public class Music {
    private final SoundEvent event;
    private final int minDelay;
    private final int maxDelay;

    public Music(SoundEvent event, int minDelay, int maxDelay) {
        this.event = event;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    /** getEvent */
    public SoundEvent m_11631_() {
        return event;
    }

    /** getMinDelay */
    public int m_11636_() {
        return minDelay;
    }

    /** getMaxDelay */
    public int m_11639_() {
        return maxDelay;
    }
}
