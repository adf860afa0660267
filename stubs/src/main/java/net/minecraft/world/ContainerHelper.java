// Stand-in for Minecraft 1.20.1: net.minecraft.world.ContainerHelper (only what the mod uses).
package net.minecraft.world;

public class ContainerHelper {
}
