// Stand-in for Minecraft 1.20.1: net.minecraft.world.Difficulty (only what the mod uses).
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int m_19028_() {
        return this.ordinal();
    }
}
