/*
 * Sets up the mod's network channel and registers its two packet types by numeric discriminator.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.item.FleshCompassItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    /**
     * Both the client and the server accept only the exact string "2", so a side with any other
     * version cannot join the channel.
     */
    private static final String PROTOCOL_VERSION = "2";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("thefleshthathates", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * This must run before any packet is sent, and both sides must register the same classes under
     * the same discriminators.
     */
    public static void register() {
        // Discriminator 0 carries StageUpdatePacket, using its encode method, decoding constructor
        // and handler.
        INSTANCE.registerMessage(0, StageUpdatePacket.class,
                StageUpdatePacket::encode,
                StageUpdatePacket::new,
                StageUpdatePacket::handle
        );
        // Discriminator 1: FleshCompassItem.DistancePacket, from the server to a compass holder.
        INSTANCE.registerMessage(1, FleshCompassItem.DistancePacket.class,
                FleshCompassItem.DistancePacket::encode,
                FleshCompassItem.DistancePacket::new,
                FleshCompassItem.DistancePacket::handle
        );
    }
}
