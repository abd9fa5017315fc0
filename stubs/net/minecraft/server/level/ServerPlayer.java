// Plain stand-in for Minecraft's ServerPlayer, written from the mod's calls: the player on the server. The chat
// lines it is sent are recorded and printed as "[chat] <text>", the sounds only it hears as "[sound] <id>";
// it has a respawn point, and after dying it comes back at that point (or the level's spawn) once its death
// animation is over.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;
    private final List<String> messages = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();
    @Nullable
    private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private int respawns;
    private int containerCounter;
    private int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, level.m_220360_(), 0.0F, name);
        this.f_8924_ = server;
    }

    @Override
    public MinecraftServer m_20194_() {
        return f_8924_;
    }

    /** getPermissionLevel: the level the server's op list gives this player (4 for the owner of an integrated
     *  server with cheats, 0 for a player who is no operator) */
    public int m_8088_() {
        return permissionLevel;
    }

    /** Sets the level the server's op list gives this player. */
    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    /** hasPermissions */
    public boolean m_20310_(int level) {
        return m_8088_() >= level;
    }

    /** serverLevel */
    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /** sendSystemMessage(message, overlay): records the line and prints it */
    public void m_240418_(Component message, boolean overlay) {
        String text = message.getString();
        messages.add(text);
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + text);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        m_240418_(message, actionBar);
    }

    /** hurt: what the player sees of a hit, printed as "[hurt] <damage type> by <attacker>, health <h>/<max>" */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt)
            System.out.printf(java.util.Locale.ROOT, "[hurt] %s%s, health %.1f/%.1f%n", source.m_19385_(),
                source.m_7639_() == null ? "" : " by " + net.minecraft.world.entity.EntityType.m_20613_(source.m_7639_().m_6095_()), m_21223_(), m_21233_());
        return hurt;
    }

    /** The chat lines this player was sent, oldest first. */
    public List<String> receivedMessages() {
        return Collections.unmodifiableList(messages);
    }

    @Override
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        String id = String.valueOf(sound.m_11660_());
        sounds.add(id);
        System.out.println("[sound] " + id);
    }

    /** Particles sent to this player's client (sendParticles), as its packet carries them. */
    public record SentParticles(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, int count,
        double dx, double dy, double dz, double speed) {
    }

    private final List<SentParticles> particles = new ArrayList<>();

    /** The particles sent to this player, oldest first. */
    public List<SentParticles> receivedParticles() {
        return Collections.unmodifiableList(particles);
    }

    /** Sends particles to this player's client. */
    public void sendParticles(SentParticles sent) {
        particles.add(sent);
    }

    /** The sounds played to this player alone (playNotifySound), oldest first. */
    public List<String> receivedSounds() {
        return Collections.unmodifiableList(sounds);
    }

    /** Sets creative (instabuild, invulnerable, may fly) or survival, and spectator. */
    public void setGameMode(boolean creative, boolean spectator) {
        m_150110_().f_35937_ = creative;
        m_150110_().f_35934_ = creative || spectator;
        m_150110_().f_35936_ = creative || spectator;
        this.spectator = spectator;
    }

    /** ServerPlayerGameMode.useItem (a right-click in the air): the held stack's use; the stack it gives back
     *  goes in the hand */
    public net.minecraft.world.InteractionResult useItem(net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack stack = m_21120_(hand);
        net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> result = stack.m_41682_(m_9236_(), this, hand);
        net.minecraft.world.item.ItemStack after = result.m_19095_();
        if (after != stack || after.m_41619_())
            m_21008_(hand, after.m_41619_() ? net.minecraft.world.item.ItemStack.f_41583_ : after);
        return result.m_19089_();
    }

    /** ServerPlayerGameMode.useItemOn (a right-click on a block face): the block's use, and if that did
     *  nothing, the held stack's useOn */
    public net.minecraft.world.InteractionResult useItemOn(net.minecraft.world.InteractionHand hand, BlockPos pos, net.minecraft.core.Direction face) {
        net.minecraft.world.phys.BlockHitResult hit = new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.m_82512_(pos), face, pos, false);
        net.minecraft.world.InteractionResult result = m_9236_().m_8055_(pos).m_60664_(m_9236_(), this, hand, hit);
        net.minecraft.world.item.ItemStack stack = m_21120_(hand);
        if (result.m_19077_() || stack.m_41619_())
            return result;
        result = stack.m_41661_(new net.minecraft.world.item.context.UseOnContext(this, hand, hit));
        if (stack.m_41619_())
            m_21008_(hand, net.minecraft.world.item.ItemStack.f_41583_);
        return result;
    }

    /** nextContainerCounter: the id of the next menu opened, 1 to 100 */
    public int m_9217_() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }

    /** getRespawnPosition */
    @Nullable
    public BlockPos m_8961_() {
        return respawnPosition;
    }

    /** getRespawnDimension */
    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    /** doTick: the connection's tick of the player (old position, tickCount, then the player tick) */
    public void m_9240_() {
        m_146867_();
        ++f_19797_;
        m_8119_();
    }

    /** tickDeath: after 20 ticks the player respawns at its respawn point or the level's spawn */
    @Override
    protected void m_6153_() {
        ++f_20919_;
        if (f_20919_ >= 20 && !m_213877_()) {
            BlockPos pos = respawnPosition != null ? respawnPosition : m_284548_().m_220360_();
            f_20919_ = 0;
            f_20890_ = false;
            m_21219_();
            m_20095_();
            f_19789_ = 0.0F;
            m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
            m_20124_(Pose.STANDING);
            m_21153_(m_21233_());
            m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
            respawns++;
        }
    }
}
