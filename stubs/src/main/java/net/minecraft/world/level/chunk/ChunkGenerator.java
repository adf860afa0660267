// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.chunk.ChunkGenerator (only what the mod uses).
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
