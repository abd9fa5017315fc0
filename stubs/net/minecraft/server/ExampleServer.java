// Plain stand-in for the game's dedicated server start, the host's part of the example: a server with
// a flat overworld and one player at spawn, the lifecycle events, ticks, and commands run as that
// player. Main drives it from stdin; tests drive it directly.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ExampleServer {
    public static final String PLAYER_NAME = "Player";

    public final MinecraftServer server;
    public final ServerPlayer player;

    private ExampleServer(Path worldDir) {
        server = new MinecraftServer(worldDir);
        ServerLifecycleHooks.setCurrentServer(server);
        ServerLevel overworld = server.m_129783_();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), Commands.CommandSelection.DEDICATED));
        player = new ServerPlayer(server, overworld, PLAYER_NAME);
        player.setPermissionLevel(4); // the host's own player, as the owner of an integrated server with cheats: an operator
        var spawn = overworld.m_220360_();
        player.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
        server.m_6846_().m_11261_(player);
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    /** Starts a server whose world is saved in worldDir (the mod must be loaded first, see ModLoader). */
    public static ExampleServer start(Path worldDir) {
        return new ExampleServer(worldDir);
    }

    /** Runs n server ticks at once, without waiting. */
    public void tick(int n) {
        for (int i = 0; i < n; i++)
            server.tickServer();
    }

    /** The player as the source of a command; answers go to the player's chat. */
    public CommandSourceStack playerSource() {
        return new CommandSourceStack(message -> player.m_5661_(message, false), player.m_20182_(), (ServerLevel) player.m_9236_(), player.m_8088_(),
                PLAYER_NAME, Component.m_237113_(PLAYER_NAME), server, player);
    }

    /** Runs one command line as the player (a leading '/' is dropped); errors go to the player's chat. */
    public int runCommand(String line) {
        return server.m_129892_().m_230957_(playerSource(), line);
    }

    /** Posts ServerStoppingEvent, logs the players out, then stops and saves the server. */
    public void stop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
        for (ServerPlayer online : java.util.List.copyOf(server.m_6846_().m_11314_()))
            server.m_6846_().m_11286_(online);
        server.stop();
        ServerLifecycleHooks.setCurrentServer(null);
    }
}
