// Plain stand-in for Minecraft's client, written from the mod's calls: the one client of the process,
// its local player and the partial tick of the frame. Nothing is drawn.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player: the local player, set by the example's client mode (null without one). */
    public Player f_91074_;
    /** font */
    public final Font f_91062_ = new Font();
    private final Window window = new Window(854, 480);
    private float frameTime;

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getFrameTime */
    public float m_91296_() {
        return frameTime;
    }

    /** Set by the host's frame loop. */
    public void setFrameTime(float frameTime) {
        this.frameTime = frameTime;
    }
}
