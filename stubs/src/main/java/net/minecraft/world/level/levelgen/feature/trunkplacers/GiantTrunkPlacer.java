// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class GiantTrunkPlacer {
}
