// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver (only what the mod uses).
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
