// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.StairsShape (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public enum StairsShape {
    STRAIGHT,
    INNER_LEFT,
    INNER_RIGHT,
    OUTER_LEFT,
    OUTER_RIGHT
}
