// Plain stand-in for Minecraft's ClientLevel, written from the mod's calls: the client's copy of the level
// its player is in. There is no network: its blocks, block entities and time are the server level's (as chunk and time
// packets would bring them), the particles the server sends its player are made here each tick, and the
// sounds its local player makes are played by the client's sound manager.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ServerPlayer connection;
    private int particlesRead;

    /** The level the given server player is in, as its client sees it. */
    public ClientLevel(ServerPlayer connection) {
        super(connection.m_9236_().m_46472_(), true, connection.m_9236_().m_9598_(), connection.m_9236_().m_46469_());
        this.connection = connection;
    }

    /** Takes what the server sent since the last tick: the time, then the particles (as the client's packet handler does). */
    public void tick() {
        gameTime = connection.m_9236_().m_46467_();
        dayTime = connection.m_9236_().m_46468_();
        var sent = connection.receivedParticles();
        for (; particlesRead < sent.size(); particlesRead++) {
            ServerPlayer.SentParticles p = sent.get(particlesRead);
            if (p.count() == 0) {
                m_7106_(p.particle(), p.x(), p.y(), p.z(), p.speed() * p.dx(), p.speed() * p.dy(), p.speed() * p.dz());
                continue;
            }
            for (int i = 0; i < p.count(); i++) {
                double ox = f_46441_.m_188583_() * p.dx(), oy = f_46441_.m_188583_() * p.dy(), oz = f_46441_.m_188583_() * p.dz();
                double sx = f_46441_.m_188583_() * p.speed(), sy = f_46441_.m_188583_() * p.speed(), sz = f_46441_.m_188583_() * p.speed();
                m_7106_(p.particle(), p.x() + ox, p.y() + oy, p.z() + oz, sx, sy, sz);
            }
        }
    }

    /** entitiesForRendering: the server level's entities (as entity packets would bring them) */
    public Iterable<net.minecraft.world.entity.Entity> m_104735_() {
        return connection.m_9236_().allEntities();
    }

    /** The server level's block entities, which the client's chunks would hold. */
    public java.util.Collection<net.minecraft.world.level.block.entity.BlockEntity> blockEntitiesForRendering() {
        return connection.m_9236_().allBlockEntities();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return connection.m_9236_().m_8055_(pos);
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return connection.m_9236_().m_7702_(pos);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
    }

    /** playSound: heard only when the local player made it */
    @Override
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (player == Minecraft.m_91087_().f_91074_)
            Minecraft.m_91087_().m_91106_().play(sound.m_11660_(), source);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
    }

    @Override
    @Nullable
    public MinecraftServer m_7654_() {
        return null;
    }
}
