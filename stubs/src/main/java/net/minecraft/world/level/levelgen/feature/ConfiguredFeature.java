// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.ConfiguredFeature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
}
