// Plain stand-in for Minecraft's RecordItem, written from the mod's calls: a music disc with its
// comparator output, its sound and its length.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final int analogOutput;
    private final SoundEvent sound;
    private final int lengthInTicks;

    public RecordItem(int analogOutput, SoundEvent sound, Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = analogOutput;
        this.sound = sound;
        this.lengthInTicks = lengthInTicks;
    }

    /** getAnalogOutput */
    public int m_43049_() {
        return analogOutput;
    }

    /** getSound */
    public SoundEvent m_43051_() {
        return sound;
    }

    /** getLengthInTicks */
    public int m_43036_() {
        return lengthInTicks;
    }
}
