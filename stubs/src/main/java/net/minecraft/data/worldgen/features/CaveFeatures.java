// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.features.CaveFeatures (only what the mod uses).
package net.minecraft.data.worldgen.features;

public class CaveFeatures {
}
