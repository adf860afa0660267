// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.StructureManager (only what the mod uses).
package net.minecraft.world.level;

public class StructureManager {
}
