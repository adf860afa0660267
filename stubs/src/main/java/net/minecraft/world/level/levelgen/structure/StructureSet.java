// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.StructureSet (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public record StructureSet(List<StructureSelectionEntry> structures, StructurePlacement placement) {
    public static StructureSelectionEntry m_210017_(Holder<Structure> structure, int weight) {
        return new StructureSelectionEntry(structure, weight);
    }

    public record StructureSelectionEntry(Holder<Structure> structure, int weight) {
    }
}
