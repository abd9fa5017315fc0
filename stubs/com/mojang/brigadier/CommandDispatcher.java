// Plain stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes; a line is
// parsed word by word from the root and the command of the node it ends on is run.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return root.getChild(command.getLiteral());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = parse(root, reader, source, arguments);
        if (node.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
        return node.getCommand().run(new CommandContext<>(source, input, arguments));
    }

    /** Follows the children that match the next word; returns the node the input ends on. */
    private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException error = null;
        // Children are tried in registration order, and the first whose subtree takes the rest of
        // the input wins. Brigadier instead tries only a literal child whose name equals the next
        // word. It falls back to the argument children only when no literal matches, so here an
        // argument registered before a literal can take that literal's word.
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source))
                continue;
            reader.setCursor(start);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                if (child.isLiteral()) {
                    if (!reader.readUnquotedString().equals(child.getName())) {
                        reader.setCursor(start);
                        continue;
                    }
                } else {
                    childArguments.put(child.getName(), child.getType().parse(reader));
                    if (reader.canRead() && reader.peek() != ' ')
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
                }
                if (!reader.canRead()) {
                    arguments.putAll(childArguments);
                    return child;
                }
                reader.skip();
                CommandNode<S> end = parse(child, reader, source, childArguments);
                arguments.putAll(childArguments);
                return end;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        if (error != null)
            throw error;
        reader.setCursor(start);
        if (node == root)
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader.getString(), reader.getString().length());
        throw new CommandSyntaxException("Incorrect argument for command", reader);
    }
}
