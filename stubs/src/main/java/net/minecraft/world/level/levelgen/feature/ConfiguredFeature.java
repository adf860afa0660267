// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.ConfiguredFeature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<T, U> {
}
