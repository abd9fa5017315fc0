// Plain stand-in for Minecraft's LocalPlayer, written from the mod's calls: the client's copy of its player,
// in the client level, which takes the server player's state (position, effects, inventory) each tick.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, ServerPlayer player) {
        super(level, player.m_20183_(), player.m_146908_(), player.m_6302_());
    }

    /** Takes the server player's state, as the server's packets would bring it. */
    public void sync(ServerPlayer player) {
        m_21221_().clear();
        m_20258_(player.m_20240_(new CompoundTag()));
    }
}
