// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.CollisionContext (only what the mod uses).
package net.minecraft.world.phys.shapes;

public class CollisionContext {
}
