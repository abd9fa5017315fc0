// Plain stand-in for Minecraft's client, written from the mod's calls: the one client of the process,
// its local player and the partial tick of the frame, its level, particles, sounds and music. Nothing is drawn.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player: the local player, set by the example's client mode (null without one). */
    public Player f_91074_;
    /** font */
    public final Font f_91062_ = new Font();
    /** level: the client's level (null until it joins a server) */
    public ClientLevel f_91073_;
    /** particleEngine */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager(soundManager);
    private ServerPlayer connection;
    /** screen: the screen open (null: none) */
    public Screen f_91080_;
    private final Window window = new Window(854, 480);
    private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();
    private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
    private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher();
    private final net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher blockEntityRenderDispatcher = new net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher();
    private boolean pause;
    private float frameTime;

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** getSoundManager */
    public SoundManager m_91106_() {
        return soundManager;
    }

    /** getMusicManager */
    public MusicManager m_91397_() {
        return musicManager;
    }

    /** setScreen: the screen is sized to the GUI-scaled window and shown */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }

    /** Whether this client is joined as that server player (what the server sends it, the client gets). */
    public boolean joinedAs(ServerPlayer player) {
        return connection == player;
    }

    /** Joins the (integrated) server as the given player: the client level and local player are made. */
    public void join(ServerPlayer player) {
        connection = player;
        f_91073_ = new ClientLevel(player);
        f_91074_ = new LocalPlayer(f_91073_, player);
    }

    /** tick: the level and the local player take what the server sent, the local player ticks (PlayerTickEvent
     *  START and END), then the particles and the music */
    public void m_91398_() {
        if (connection == null)
            return;
        f_91073_.tick();
        ((LocalPlayer) f_91074_).sync(connection);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, f_91074_));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, f_91074_));
        f_91061_.m_107388_();
        musicManager.m_120183_();
    }

    /** getItemRenderer */
    public net.minecraft.client.renderer.entity.ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getEntityModels */
    public net.minecraft.client.model.geom.EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getEntityRenderDispatcher */
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /** getBlockEntityRenderDispatcher */
    public net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    /** isPaused: no pause screen is ever opened here */
    public boolean m_91104_() {
        return pause;
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getFrameTime */
    public float m_91296_() {
        return frameTime;
    }
}
