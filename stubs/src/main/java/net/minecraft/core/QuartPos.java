// Stand-in for Minecraft 1.20.1: net.minecraft.core.QuartPos (only what the mod uses).
package net.minecraft.core;

public class QuartPos {
    public static int m_175400_(int blockCoord) {
        return blockCoord >> 2;
    }
}
