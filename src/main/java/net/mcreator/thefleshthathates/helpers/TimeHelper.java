package net.mcreator.thefleshthathates.helpers;

/**
 * Converts between seconds and game ticks (20 ticks per second).
 */
public class TimeHelper {

    public static int convertSecondsToTicks(int seconds) {
        return seconds * 20;
    }
}
