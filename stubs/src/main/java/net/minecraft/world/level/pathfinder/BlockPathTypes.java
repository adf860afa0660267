// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.pathfinder.BlockPathTypes (only what the mod uses).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN,
    WATER,
    LAVA,
    DANGER_FIRE,
    DAMAGE_OTHER
}
