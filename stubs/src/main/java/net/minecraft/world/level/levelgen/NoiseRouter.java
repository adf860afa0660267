// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.NoiseRouter (only what the mod uses).
package net.minecraft.world.level.levelgen;

public record NoiseRouter(String preset) {
}
