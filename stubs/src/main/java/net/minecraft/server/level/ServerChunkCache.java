// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerChunkCache (only what the mod uses; no chunks are loaded).
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    public <T> void m_8387_(TicketType<T> type, ChunkPos pos, int distance, T value) {
    }

    public ChunkGenerator m_8481_() {
        return null;
    }
}
