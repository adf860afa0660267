// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerBossEvent (only what the mod uses).
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public void m_6543_(ServerPlayer player) {
        this.players.add(player);
    }

    public void m_6539_(ServerPlayer player) {
        this.players.remove(player);
    }

    /**
     * Ignored; the game stores the flag and sends show or hide packets to the players.
     */
    public void m_8321_(boolean visible) {
    }

    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableCollection(this.players);
    }
}
