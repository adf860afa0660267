// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
}
