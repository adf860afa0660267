// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.pathfinder.PathComputationType (only what the mod uses).
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    WATER,
    AIR
}
