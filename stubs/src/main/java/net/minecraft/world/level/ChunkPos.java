// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ChunkPos (only what the mod uses).
package net.minecraft.world.level;

public class ChunkPos {
}
