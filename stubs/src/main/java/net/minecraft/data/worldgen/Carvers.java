// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.Carvers (only what the mod uses).
package net.minecraft.data.worldgen;

public class Carvers {
}
