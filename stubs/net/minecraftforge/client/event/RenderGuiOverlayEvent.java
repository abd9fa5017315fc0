// Plain stand-in for Forge's RenderGuiOverlayEvent, written from the mod's calls: posted before and
// after the in-game HUD is drawn, with the window it is drawn in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
    private final Window window;
    private final float partialTick;

    protected RenderGuiOverlayEvent(Window window, float partialTick) {
        this.window = window;
        this.partialTick = partialTick;
    }

    public Window getWindow() {
        return window;
    }

    /** Cancel it to skip the HUD. */
    @Cancelable
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(Window window, float partialTick) {
            super(window, partialTick);
        }
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window window, float partialTick) {
            super(window, partialTick);
        }
    }
}
