// Stand-in for Minecraft 1.20.1: net.minecraft.core.BlockPos (only what the mod uses).
package net.minecraft.core;

public class BlockPos {
    public static class MutableBlockPos {
    }
}
