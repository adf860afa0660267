// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.BiomeGenerationSettings (only what the mod uses).
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
    public static class Builder {
    }
}
