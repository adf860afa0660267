// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Biome (only what the mod uses).
package net.minecraft.world.level.biome;

public class Biome {
    public static class BiomeBuilder {
    }
}
