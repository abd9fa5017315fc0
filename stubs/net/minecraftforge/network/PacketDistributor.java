// Plain stand-in for Forge's PacketDistributor, written from the mod's calls: where a message from the
// server goes (here only to one player).
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /** PLAYER: to the client of the one player given */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget((ServerPlayer) input.get());
    }

    /** The player a message goes to. */
    public record PacketTarget(ServerPlayer player) {
    }
}
