// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
