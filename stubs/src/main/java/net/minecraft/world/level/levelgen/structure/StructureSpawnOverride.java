// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.StructureSpawnOverride (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

public class StructureSpawnOverride {
    public static class BoundingBoxType {
    }
}
