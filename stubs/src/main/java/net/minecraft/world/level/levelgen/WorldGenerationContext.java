// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.WorldGenerationContext (only what the mod uses).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class WorldGenerationContext {
    public WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor level) {
    }
}
