// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.TerrainAdjustment (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

public enum TerrainAdjustment {
    NONE,
    BURY,
    BEARD_THIN,
    BEARD_BOX
}
