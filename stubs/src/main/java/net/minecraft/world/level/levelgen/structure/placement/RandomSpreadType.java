// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType {
    LINEAR,
    TRIANGULAR
}
