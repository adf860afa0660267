// Stand-in for Minecraft 1.20.1: net.minecraft.BlockUtil (only what the mod uses).
package net.minecraft;

public class BlockUtil {
    public static class FoundRectangle {
    }
}
