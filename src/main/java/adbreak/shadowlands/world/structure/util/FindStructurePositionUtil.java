/*
 * Chooses where a structure starts within a chunk and wraps it as a generation stub. Both public
 * finders pick a rotation from the context's random and take the chunk block at offset 7 on x and
 * z. Its y is set to the lowest of four generator heights around it, and positions below
 * WATER_HEIGHT are rejected with an empty Optional. The piece itself is built later, inside the
 * stub's callback, by the given StructureComponentFactory.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;

public class FindStructurePositionUtil {
    /**
     * Lowest accepted base y; a site whose lowest sampled height is below this yields no
     * structure.
     */
    public static final int WATER_HEIGHT = 63;

    /**
     * Convenience form that wraps a fixed ResourceLocation in a supplier.
     */
    public static Optional<Structure.GenerationStub> findShadowlandsPosition(Structure.GenerationContext pContext, String name, ResourceLocation resourceLocation, StructureComponentFactory factory) {
        return findShadowlandsPosition(pContext, name, () -> resourceLocation, factory);
    }

    public static Optional<Structure.GenerationStub> findShadowlandsPosition(Structure.GenerationContext pContext, String name, Supplier<ResourceLocation> resourceLocationSupplier, StructureComponentFactory factory) {
        // The rotation drawn here both decides which square is sampled for height and is passed on
        // to the factory.
        Rotation rotation = Rotation.m_221990_(pContext.f_226626_());
        BlockPos blockpos = getLowestYIn5by5BoxOffset7Blocks(pContext, rotation);

        if (blockpos.m_123342_() < WATER_HEIGHT) {
            return Optional.empty();
        }

        ShdLogger.structureGen((name + " pos found: %s").formatted(blockpos));

        // resourceLocationSupplier and the factory are called only when the stub's callback runs,
        // not while the position is being found.
        return Optional.of(new Structure.GenerationStub(blockpos, (pPieceBuilder) -> pPieceBuilder.m_142679_(
                factory.get(pContext.f_226625_(), resourceLocationSupplier.get(), blockpos, rotation))));
    }

    /**
     * The WATER_HEIGHT check uses the unshifted height, and only afterwards is the position moved
     * by m_6630_(yOffset); the shifted position is not checked again. offsetSup must not return
     * null, because the Integer is unboxed for that call.
     */
    public static Optional<Structure.GenerationStub> findShadowlandsPositionOffset(Structure.GenerationContext pContext, String name, Supplier<ResourceLocation> resourceLocationSupplier, StructureComponentFactory factory, Supplier<Integer> offsetSup) {
        Rotation rotation = Rotation.m_221990_(pContext.f_226626_());
        BlockPos blockposGen = getLowestYIn5by5BoxOffset7Blocks(pContext, rotation);

        if (blockposGen.m_123342_() < WATER_HEIGHT) {
            return Optional.empty();
        }

        Integer yOffset = offsetSup.get();
        BlockPos blockpos = blockposGen.m_6630_(yOffset);
        ShdLogger.structureGen((name + " pos found: %s (offset %d)").formatted(blockpos, yOffset));

        return Optional.of(new Structure.GenerationStub(blockpos, (pPieceBuilder) -> pPieceBuilder.m_142679_(
                factory.get(pContext.f_226625_(), resourceLocationSupplier.get(), blockpos, rotation))));
    }

    /**
     * The sampled 5 by 5 square extends from the offset-7 point toward a side chosen by rotation:
     * NONE samples +x,+z, CLOCKWISE_90 samples -x,+z, CLOCKWISE_180 samples -x,-z, and
     * COUNTERCLOCKWISE_90 samples +x,-z.
     */
    private static BlockPos getLowestYIn5by5BoxOffset7Blocks(Structure.GenerationContext pContext, Rotation pRotation) {
        int offsetX = 5;
        int offsetZ = 5;
        if (pRotation == Rotation.CLOCKWISE_90) {
            offsetX = -5;
        } else if (pRotation == Rotation.CLOCKWISE_180) {
            offsetX = -5;
            offsetZ = -5;
        } else if (pRotation == Rotation.COUNTERCLOCKWISE_90) {
            offsetZ = -5;
        }

        ChunkPos chunkpos = pContext.f_226628_();
        int x = chunkpos.m_151382_(7);
        int z = chunkpos.m_151391_(7);
        return new BlockPos(x, getLowestY(pContext, x, z, offsetX, offsetZ), z);
    }

    /**
     * pMaxX and pMaxZ carry signed offsets, not absolute maxima. For example, x=103, z=55 with
     * CLOCKWISE_180 samples (103,55), (103,50), (98,55) and (98,50).
     */
    private static int getLowestY(Structure.GenerationContext pContext, int pMinX, int pMinZ, int pMaxX, int pMaxZ) {
        int[] heights = getCornerHeights(pContext, pMinX, pMaxX, pMinZ, pMaxZ);
        return Math.min(Math.min(heights[0], heights[1]), Math.min(heights[2], heights[3]));
    }

    private static int[] getCornerHeights(Structure.GenerationContext pContext, int pMinX, int pMaxX, int pMinZ, int pMaxZ) {
        ChunkGenerator chunkgenerator = pContext.f_226622_();
        LevelHeightAccessor levelheightaccessor = pContext.f_226629_();
        RandomState randomstate = pContext.f_226624_();
        // All four lookups use the WORLD_SURFACE_WG heightmap with the context's height accessor
        // and random state.
        return new int[]{chunkgenerator.m_223235_(pMinX, pMinZ, Heightmap.Types.WORLD_SURFACE_WG, levelheightaccessor, randomstate), chunkgenerator.m_223235_(pMinX, pMinZ + pMaxZ, Heightmap.Types.WORLD_SURFACE_WG, levelheightaccessor, randomstate), chunkgenerator.m_223235_(pMinX + pMaxX, pMinZ, Heightmap.Types.WORLD_SURFACE_WG, levelheightaccessor, randomstate), chunkgenerator.m_223235_(pMinX + pMaxX, pMinZ + pMaxZ, Heightmap.Types.WORLD_SURFACE_WG, levelheightaccessor, randomstate)};
    }
}
