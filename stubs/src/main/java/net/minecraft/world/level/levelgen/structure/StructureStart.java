// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.StructureStart (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;

public class StructureStart {
    private final PiecesContainer pieceContainer;

    public StructureStart(Structure structure, ChunkPos chunkPos, int references, PiecesContainer pieceContainer) {
        this.pieceContainer = pieceContainer;
    }

    public boolean m_73603_() {
        return !pieceContainer.pieces().isEmpty();
    }

    public BoundingBox m_73601_() {
        List<StructurePiece> pieces = pieceContainer.pieces();
        // Gives only the first piece's box, or null with no pieces, whereas Minecraft encloses all
        // pieces.
        return pieces.isEmpty() ? null : pieces.get(0).boundingBox;
    }

    /**
     * Empty body: unlike Minecraft, no piece is placed in the chunk.
     */
    public void m_226850_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos) {
    }
}
