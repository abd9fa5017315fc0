// Plain stand-in for Minecraft's TickTask, written from the mod's calls: work queued on the server
// thread, tagged with the tick it was queued for.
package net.minecraft.server;

public class TickTask implements Runnable {
    private final int tick;
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) {
        this.tick = tick;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
