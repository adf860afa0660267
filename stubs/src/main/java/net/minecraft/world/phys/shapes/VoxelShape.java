// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.VoxelShape (only what the mod uses).
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
