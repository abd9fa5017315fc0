// Plain stand-in for Minecraft's Commands, written from the mod's calls: the server's command
// dispatcher (filled through RegisterCommandsEvent, beside the host's own /summon and /gamerule) and the
// running of one command line.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
    public enum CommandSelection {
        DEDICATED
    }

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** The host's own commands the example needs: /summon <entity> at the source's position (a mob's spawn is
     *  finished as a command spawn), and /gamerule <rule> [value], which prints or sets a rule. */
    public Commands() {
        dispatcher.register(m_82127_("summon").then(m_82129_("entity", new ResourceLocationArgument()).executes(context -> {
            CommandSourceStack source = context.getSource();
            ResourceLocation id = context.getArgument("entity", ResourceLocation.class);
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (type == null) {
                source.m_81352_(Component.m_237113_("Unknown entity: " + id));
                return 0;
            }
            Entity entity = type.m_20615_(source.m_81372_());
            Vec3 pos = source.m_81371_();
            entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            if (entity instanceof Mob mob)
                mob.m_6518_(source.m_81372_(), source.m_81372_().m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
            source.m_81372_().m_7967_(entity);
            source.m_288197_(() -> Component.m_237113_("Summoned new " + id), false);
            return 1;
        })));
        LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule");
        GameRules.visitGameRuleTypes(new GameRules.GameRuleTypeVisitor() {
            @Override
            public <T extends GameRules.Value<T>> void visit(GameRules.Key<T> key, GameRules.Type<T> type) {
                gamerule.then(m_82127_(key.toString()).executes(context -> {
                    T rule = context.getSource().m_81372_().m_46469_().m_46170_(key);
                    context.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key + " is currently set to: " + rule), false);
                    return rule.getCommandResult();
                }).then(m_82129_("value", type.argument()).executes(context -> {
                    T rule = context.getSource().m_81372_().m_46469_().m_46170_(key);
                    rule.setFromArgument(context, "value");
                    context.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key + " is now set to: " + rule), true);
                    return rule.getCommandResult();
                })));
            }
        });
        dispatcher.register(gamerule);
    }

    /** literal */
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** getDispatcher */
    public CommandDispatcher<CommandSourceStack> m_82094_() {
        return dispatcher;
    }

    /**
     * performPrefixedCommand: a leading '/' is dropped; a syntax error is sent to the source as a
     * failure with the input up to the error, as the game does. Returns the command's result, 0 on
     * failure.
     */
    public int m_230957_(CommandSourceStack source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        try {
            return dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getRawMessage()));
            int cursor = Math.min(e.getInput().length(), e.getCursor());
            int start = Math.max(0, cursor - 10);
            source.m_81352_(Component.m_237113_((start > 0 ? "..." : "") + e.getInput().substring(start, cursor) + "<--[HERE]"));
            return 0;
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
            e.printStackTrace();
            return 0;
        }
    }
}
