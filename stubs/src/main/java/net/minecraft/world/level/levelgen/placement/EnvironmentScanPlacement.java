// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public class EnvironmentScanPlacement {
}
