// Stand-in for Minecraft 1.20.1: net.minecraft.world.flag.FeatureFlagSet (only what the mod uses).
package net.minecraft.world.flag;

// Feature flags are not modelled: a set holds no flags.
public final class FeatureFlagSet {
}
