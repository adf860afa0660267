// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.WorldgenRandom (only what the mod uses).
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public abstract class WorldgenRandom implements RandomSource {
}
