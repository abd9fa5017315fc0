// Plain stand-in for Minecraft's PlayerList, written from the mod's calls: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** placeNewPlayer: the player joins the server and its level (no network connection here) */
    public void m_11261_(ServerPlayer player) {
        players.add(player);
        ((ServerLevel) player.m_9236_()).m_8834_(player);
    }

    /** remove */
    public void m_11286_(ServerPlayer player) {
        players.remove(player);
        ((ServerLevel) player.m_9236_()).removePlayer(player);
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() {
        return Collections.unmodifiableList(players);
    }

    /** getPlayer */
    @Nullable
    public ServerPlayer m_11259_(UUID uuid) {
        for (ServerPlayer player : players)
            if (player.m_20148_().equals(uuid)) return player;
        return null;
    }

    /** getPlayerCount */
    public int m_11309_() {
        return players.size();
    }

    /** broadcastSystemMessage: every player gets the line in chat (or the action bar for overlay) */
    public void m_240416_(Component message, boolean overlay) {
        System.out.println("[Server] " + message.getString());
        for (ServerPlayer player : new ArrayList<>(players))
            player.m_240418_(message, overlay);
    }

    public MinecraftServer getServer() {
        return server;
    }
}
