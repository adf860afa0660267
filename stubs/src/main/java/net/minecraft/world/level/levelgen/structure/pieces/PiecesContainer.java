// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.List;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public record PiecesContainer(List<StructurePiece> pieces) {
}
