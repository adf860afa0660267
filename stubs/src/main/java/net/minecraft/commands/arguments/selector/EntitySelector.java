// Stand-in for Minecraft 1.20.1: net.minecraft.commands.arguments.selector.EntitySelector (only what the mod uses).
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

// A selector as typed: @s, @p, @r, @a or a player name (selector arguments in [..] are read and ignored).
public class EntitySelector {
    private final String token;

    public EntitySelector(String token) {
        this.token = token;
    }

    public List<ServerPlayer> m_121166_(CommandSourceStack source) {
        List<ServerPlayer> players = source.m_81377_() == null ? List.of() : source.m_81377_().m_6846_().m_11314_();
        List<ServerPlayer> result = new ArrayList<>();
        switch (token) {
            case "@s" -> {
                if (source.m_81373_() instanceof ServerPlayer player) result.add(player);
            }
            case "@p", "@r" -> {
                if (!players.isEmpty()) result.add(players.get(0));
            }
            case "@a", "@e" -> result.addAll(players);
            default -> players.stream().filter(p -> p.m_7755_().getString().equals(token)).forEach(result::add);
        }
        return result;
    }
}
