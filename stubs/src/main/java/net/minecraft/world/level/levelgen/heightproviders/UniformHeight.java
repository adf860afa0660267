// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.heightproviders.UniformHeight (only what the mod uses).
package net.minecraft.world.level.levelgen.heightproviders;

public class UniformHeight {
}
