// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.StructureSpawnOverride (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.biome.MobSpawnSettings;

public record StructureSpawnOverride(BoundingBoxType boundingBox, WeightedRandomList<MobSpawnSettings.SpawnerData> spawns) {
    public enum BoundingBoxType {
        PIECE,
        STRUCTURE
    }
}
