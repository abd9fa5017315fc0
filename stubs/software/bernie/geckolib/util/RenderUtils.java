// Plain stand-in for GeckoLib 4's RenderUtils: only its clock, which animatables without a level
// tick of their own read.
package software.bernie.geckolib.util;

public final class RenderUtils {
    private static final long START = System.nanoTime();

    /** Seconds since start, in ticks of 1/20 s (the host counts from the game window's start). */
    public static double getCurrentTick() {
        return (System.nanoTime() - START) / 1.0E9 * 20;
    }
}
