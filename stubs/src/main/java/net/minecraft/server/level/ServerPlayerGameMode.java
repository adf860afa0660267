// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayerGameMode (only what the mod uses).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    public ServerPlayerGameMode(ServerPlayer player) {
    }

    public GameType m_9290_() {
        return GameType.SURVIVAL;
    }

    public boolean m_9294_() {
        return true;
    }
}
