// Plain stand-in for Minecraft's PlayerList, written from the mod's calls: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
}
