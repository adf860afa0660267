// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.Shapes (only what the mod uses).
package net.minecraft.world.phys.shapes;

public class Shapes {
}
