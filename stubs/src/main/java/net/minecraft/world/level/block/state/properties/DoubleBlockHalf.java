// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.DoubleBlockHalf (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
