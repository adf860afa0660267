// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Biomes (only what the mod uses).
package net.minecraft.world.level.biome;

public class Biomes {
}
