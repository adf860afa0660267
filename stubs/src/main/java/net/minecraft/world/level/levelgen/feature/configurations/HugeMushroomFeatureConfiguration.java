// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

public class HugeMushroomFeatureConfiguration {
}
