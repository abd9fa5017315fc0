// Plain stand-in for Minecraft's Tag, written from the mod's calls: one value of the NBT tree.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    /** getId: the NBT type number (1 byte, 3 int, 4 long, 8 string, 9 list, 10 compound ...) */
    byte m_7060_();

    /** write: the payload, in NBT's binary form */
    void m_6434_(DataOutput out) throws IOException;

    /** copy */
    Tag m_6426_();

    /** getAsString */
    default String m_7916_() {
        return toString();
    }
}
