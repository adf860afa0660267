// Stand-in for Minecraft 1.20.1: net.minecraft.core.SectionPos (only what the mod uses).
package net.minecraft.core;

public class SectionPos {
    public static int m_123171_(int blockCoord) {
        return blockCoord >> 4;
    }
}
