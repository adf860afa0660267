// Stand-in for Minecraft 1.20.1: net.minecraft.world.Containers (only what the mod uses).
package net.minecraft.world;

public class Containers {
}
