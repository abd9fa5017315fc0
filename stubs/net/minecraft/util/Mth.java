// Plain stand-in for Minecraft's Mth, written from the mod's calls: small maths helpers.
package net.minecraft.util;

public class Mth {
    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }
}
