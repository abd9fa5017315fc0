// Plain stand-in for Forge's NetworkHooks, written from the mod's calls.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /** Opens a menu for the player: the provider makes it with the next container id, the block pos goes in the
     *  extra data of the open message, and it becomes the player's open menu. */
    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
        int id = player.m_9217_();
        net.minecraft.world.inventory.AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null)
            return;
        // the client's half of the open message: the menu's type makes the client's copy from the extra data
        // (on a client joined as this player, its copy and the type's screen)
        net.minecraft.network.FriendlyByteBuf extra = new net.minecraft.network.FriendlyByteBuf().m_130064_(pos);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (client.joinedAs(player))
            net.minecraft.client.gui.screens.MenuScreens.open(menu.m_6772_(), client, id, provider.m_5446_(), extra);
        else
            menu.m_6772_().create(id, player.m_150109_(), extra);
        player.f_36096_ = menu;
    }

    /** The packet that tells a client to spawn the entity through its type's custom client factory. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new PlayMessages.SpawnEntity(entity);
    }
}
