// Plain stand-in for Minecraft's Packet, written from the mod's calls: a message that can write
// itself to a buffer and be handled by a listener.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
