// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.EntityArgument (only what the mod uses).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private EntityArgument() {
    }

    public static EntityArgument m_91470_() {
        return new EntityArgument();
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            if (reader.canRead()) reader.skip();
            if (reader.canRead() && reader.peek() == '[') {
                while (reader.canRead() && reader.peek() != ']') reader.skip();
                if (!reader.canRead()) throw CommandSyntaxException.of("Expected end of options", reader);
                reader.skip();
            }
            // Any character after '@' is accepted and kept as a two-character token, with
            // bracketed options dropped; Minecraft parses and applies those options, rejects
            // unknown selector types and refuses @e for a players-only argument.
            return new EntitySelector(reader.getString().substring(start, start + 2));
        }
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw CommandSyntaxException.of("Invalid name or UUID", reader);
        return new EntitySelector(name);
    }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).m_121166_(context.getSource());
        if (players.isEmpty()) throw CommandSyntaxException.of("No player was found", new StringReader(context.getInput()));
        return players;
    }
}
