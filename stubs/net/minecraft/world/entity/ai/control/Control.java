// Plain stand-in for Minecraft's Control, written for the controls: turning an angle toward another, limited.
package net.minecraft.world.entity.ai.control;

public interface Control {
    default float rotateTowards(float from, float to, float maxDelta) {
        float delta = wrapDegrees(to - from);
        float clamped = Math.max(-maxDelta, Math.min(delta, maxDelta));
        return from + clamped;
    }

    static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F)
            f -= 360.0F;
        if (f < -180.0F)
            f += 360.0F;
        return f;
    }
}
