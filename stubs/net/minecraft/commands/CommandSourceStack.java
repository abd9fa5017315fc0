// Plain stand-in for Minecraft's CommandSourceStack, written from the mod's calls: who runs a command,
// where, and where its answers go.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's class, this has no silent flag, and failure messages go out as given rather
 * than coloured red.
 */
public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permissionLevel, String textName,
            Component displayName, MinecraftServer server, Entity entity) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    /** getLevel */
    public ServerLevel m_81372_() {
        return level;
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** getPosition */
    public Vec3 m_81371_() {
        return position;
    }

    /** sendSuccess; informing the server's operators is not rebuilt. */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        if (source.m_6999_())
            source.m_213846_(message.get());
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        if (source.m_7028_())
            source.m_213846_(message);
    }
}
