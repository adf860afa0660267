// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.VerticalAnchor (only what the mod uses).
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
}
