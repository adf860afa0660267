// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayerGameMode (only what the mod uses).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    private GameType gameType = GameType.SURVIVAL;

    public GameType m_9290_() {
        return gameType;
    }

    public boolean m_9294_() {
        return gameType.m_46409_();
    }

    public boolean m_143473_(GameType gameType) {
        if (gameType == this.gameType) return false;
        // Vanilla also broadcasts the new mode to the server's player list; this stub does not.
        this.gameType = gameType;
        gameType.m_46398_(this.player.m_150110_());
        return true;
    }
}
