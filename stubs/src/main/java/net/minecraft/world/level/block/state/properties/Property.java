// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.Property (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
