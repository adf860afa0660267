// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.features.VegetationFeatures (only what the mod uses).
package net.minecraft.data.worldgen.features;

public class VegetationFeatures {
}
