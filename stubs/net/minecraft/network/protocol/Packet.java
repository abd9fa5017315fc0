// Plain stand-in for Minecraft's Packet, written from the mod's calls: a message that can write
// itself to a buffer and be handled by a listener.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    /** write */
    void m_5779_(FriendlyByteBuf buffer);

    /** handle */
    void m_5797_(T listener);
}
