package adbreak.shadowlands.world.structure.structures.unreal;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

/**
 * Jigsaw assembly for SurfaceJigsaw: the start piece is projected onto the given heightmap and the
 * pieces are joined by the vanilla jigsaw algorithm.
 */
public class SurfaceJigsawPlacement {

    public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext pContext, Holder<StructureTemplatePool> pStartPool, Optional<ResourceLocation> pStartJigsawName, int pMaxDepth, BlockPos pPos, boolean pUseExpansionHack, Optional<Heightmap.Types> pProjectStartToHeightmap, int pMaxDistanceFromCenter) {
        return JigsawPlacement.m_227238_(pContext, pStartPool, pStartJigsawName, pMaxDepth, pPos, pUseExpansionHack, pProjectStartToHeightmap, pMaxDistanceFromCenter);
    }
}
