/*
 * Carries one FleshWorld.FleshStage value over the network. The buffer constructor and encode read
 * and write it as an enum, and handle applies it from the enqueued work only if the sender passes
 * m_20310_(2).
 */
package net.mcreator.thefleshthathates;

import java.util.function.Supplier;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.NetworkEvent;

public class StageUpdatePacket {
    private FleshWorld.FleshStage newStage;

    public StageUpdatePacket(FriendlyByteBuf buffer) {
        newStage = buffer.m_130066_(FleshWorld.FleshStage.class);
    }

    public StageUpdatePacket(FleshWorld.FleshStage newStage) {
        this.newStage = newStage;
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130068_(newStage);
    }

    public static void handle(StageUpdatePacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            MinecraftServer server = ctx.get().getSender().m_20194_();
            ServerLevel serverLevel = server.m_129880_(ServerLevel.f_46428_);
            // Senders failing the level-2 check are ignored without reply; otherwise the stage is
            // set on the level from m_129880_(ServerLevel.f_46428_).
            if (ctx.get().getSender().m_20310_(2))
                FleshWorld.setCurrentStage(packet.newStage, serverLevel);
        });
        ctx.get().setPacketHandled(true);
    }
}
