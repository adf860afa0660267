// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.BiomeDefaultFeatures (only what the mod uses).
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

/**
 * Each method is empty here; Minecraft's add features to the builder.
 */
public class BiomeDefaultFeatures {
    public static void m_126730_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126765_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126806_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126810_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126814_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126822_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_176857_(BiomeGenerationSettings.Builder builder) {
    }
}
