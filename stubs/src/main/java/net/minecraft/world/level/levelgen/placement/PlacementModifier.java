// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.PlacementModifier (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
