// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.CaveSurface (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public enum CaveSurface {
    CEILING,
    FLOOR
}
