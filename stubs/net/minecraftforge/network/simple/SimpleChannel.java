// Plain stand-in for Forge's SimpleChannel, written from the mod's calls. There is one process: a
// message sent to the server is encoded, decoded and handed to its handler here, with the server's
// player as sender; a message sent to a player is handled here when the client is joined as that player.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Supplier<String> networkProtocolVersion;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Class<?>, Message<?>> byType = new LinkedHashMap<>();
    private final Map<Integer, Message<?>> byIndex = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
            Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.networkProtocolVersion = networkProtocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index))
            throw new IllegalArgumentException("Duplicate discriminator " + index + " on channel " + name);
        Message<M> message = new Message<>(index, messageType, encoder, decoder, messageConsumer);
        byIndex.put(index, message);
        byType.put(messageType, message);
    }

    /** Sends a message from the client to the server: handled at once, the server's first player as sender. */
    public <M> void sendToServer(M message) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null)
            throw new IllegalStateException("No server to send " + message + " to on channel " + name);
        ServerPlayer sender = server.m_6846_().m_11314_().isEmpty() ? null : server.m_6846_().m_11314_().get(0);
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    /** Sends a message from the server to a target: handled at once by the client if it is joined as that player, else no one gets it. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (net.minecraft.client.Minecraft.m_91087_().joinedAs(target.player()))
            deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    /** Encodes the message, checks both sides accept the protocol, decodes it and runs its handler. */
    @SuppressWarnings("unchecked")
    public <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        String version = networkProtocolVersion.get();
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version))
            throw new IllegalStateException("Channel " + name + " refuses protocol version " + version);
        Message<M> registered = (Message<M>) byType.get(message.getClass());
        if (registered == null)
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeByte(registered.index());
        registered.encoder().accept(message, buffer);
        Message<M> received = (Message<M>) byIndex.get(buffer.readByte() & 0xFF);
        M decoded = received.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        received.handler().accept(decoded, () -> context);
    }
}
