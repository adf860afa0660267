// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (only what the mod uses).
package net.minecraft.world.level.levelgen.blockpredicates;

public class BlockPredicate {
}
