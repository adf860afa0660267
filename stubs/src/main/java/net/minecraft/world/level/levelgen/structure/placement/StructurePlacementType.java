// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;

public interface StructurePlacementType<SP extends StructurePlacement> {
    Codec<SP> codec();
}
