// Stand-in for Brigadier: com.mojang.brigadier.CommandDispatcher (only what the mod uses).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

// Parses a command line down the tree (literals before arguments, depth first, first full match wins) and runs the command.
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    private CommandSyntaxException furthestError;

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Drops a leading slash, which Brigadier's execute does not do; in Minecraft the caller
        // strips it first.
        StringReader reader = new StringReader(input.startsWith("/") ? input.substring(1) : input);
        Map<String, Object> arguments = new HashMap<>();
        furthestError = null;
        CommandNode<S> node = find(root, reader, source, arguments, true);
        if (node == null) throw furthestError != null ? furthestError : CommandSyntaxException.of("Unknown or incomplete command", reader);
        return node.getCommand().run(new CommandContext<>(source, reader.getString(), arguments));
    }

    private CommandNode<S> find(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, boolean first) {
        if (!reader.canRead()) return node.getCommand() != null ? node : null;
        if (!first) {
            if (reader.peek() != ' ') return null;
            reader.skip();
        }
        int start = reader.getCursor();
        for (int pass = 0; pass < 2; pass++) {
            for (CommandNode<S> child : node.getChildren()) {
                // If a literal matches but its branch fails, the argument siblings are still
                // tried, whereas Brigadier tries only that literal.
                if ((child instanceof LiteralCommandNode) != (pass == 0) || !child.canUse(source)) continue;
                Map<String, Object> parsed = new HashMap<>(arguments);
                try {
                    child.parse(reader, parsed);
                    CommandNode<S> found = find(child, reader, source, parsed, false);
                    if (found != null) {
                        arguments.putAll(parsed);
                        return found;
                    }
                } catch (CommandSyntaxException e) {
                    if (!(child instanceof LiteralCommandNode) && (furthestError == null || e.getCursor() >= furthestError.getCursor())) furthestError = e;
                }
                reader.setCursor(start);
            }
        }
        return null;
    }
}
