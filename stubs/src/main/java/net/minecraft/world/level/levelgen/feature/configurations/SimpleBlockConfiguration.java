// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
}
