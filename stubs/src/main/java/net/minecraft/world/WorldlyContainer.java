// Stand-in for Minecraft 1.20.1: net.minecraft.world.WorldlyContainer (only what the mod uses).
package net.minecraft.world;

public interface WorldlyContainer {
}
