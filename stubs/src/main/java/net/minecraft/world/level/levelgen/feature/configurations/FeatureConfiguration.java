// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    NoneFeatureConfiguration f_67737_ = NoneFeatureConfiguration.INSTANCE;
}
