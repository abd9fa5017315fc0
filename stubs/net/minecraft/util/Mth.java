// Plain stand-in for Minecraft's Mth, written from the mod's calls: small maths helpers.
package net.minecraft.util;

public class Mth {
    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** floor */
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    /** clamp */
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp */
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** wrapDegrees */
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** lerp */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
