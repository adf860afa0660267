/*
 * Picks a rotation, a mirror and a base height for a template-based structure in a chunk.
 * findPosition loads the template and builds its rotated and mirrored bounding box around the
 * chunk's m_45615_ position. findSuitableY then samples the generator's noise columns at the box's
 * four corners and walks down from a random start height. Only the rotation and the position are
 * returned; the mirror affects only the box used for the height search.
 */
package adbreak.shadowlands.world.structure.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class NetherStructurePositionUtil {

    /**
     * Shared settings: the scan floor sits 15 above the level's minimum y, and the start height is
     * drawn between 32 and 100.
     */
    public static NetherStructurePositionUtil NETHER = new NetherStructurePositionUtil(15, 32, 100);

    /**
     * The scan stops while y is still above the level's minimum plus this value.
     */
    private final int minYOffset;
    /**
     * Bounds passed to Mth.m_216287_ to draw the scan's start height.
     */
    private final int maxYStart;
    private final int maxYEnd;

    public NetherStructurePositionUtil(int minYOffset, int maxYStart, int maxYEnd) {
        this.minYOffset = minYOffset;
        this.maxYStart = maxYStart;
        this.maxYEnd = maxYEnd;
    }

    public PositionFinderResult findPosition(Structure.GenerationContext context, ResourceLocation structureLocation) {
        WorldgenRandom random = context.f_226626_();
        // orElseThrow throws NoSuchElementException when no template exists under
        // structureLocation.
        StructureTemplate structureTemplate = context.f_226625_().m_230407_(structureLocation).orElseThrow();

        ChunkGenerator chunkGenerator = context.f_226622_();
        LevelHeightAccessor levelHeightAccessor = context.f_226629_();
        RandomState randomState = context.f_226624_();

        BlockPos centerPos = context.f_226628_().m_45615_();

        // The rotation, the mirror and the start height are drawn from the same random in this
        // order, so reordering these calls changes the result for a given seed.
        Rotation rotation = Util.m_214670_(Rotation.values(), random);
        // 50% chance to do a Mirror
        Mirror mirror = random.m_188501_() < 0.5f ? Mirror.NONE : Mirror.FRONT_BACK;

        // The pivot is half the template's x and z size, using integer division; a size of 15 by 9
        // gives the pivot (7, 0, 4).
        BlockPos blockPos = new BlockPos(structureTemplate.m_163801_().m_123341_() / 2, 0, structureTemplate.m_163801_().m_123343_() / 2);
        // createBoundingBox
        BoundingBox boundingbox = structureTemplate.m_74598_(centerPos, rotation, blockPos, mirror);

        int surfaceY = findSuitableY(random, chunkGenerator, boundingbox, levelHeightAccessor, randomState);

        // Only y comes from the search; x and z stay at centerPos whatever the bounding box is.
        BlockPos generationPosition = new BlockPos(centerPos.m_123341_(), surfaceY, centerPos.m_123343_());
        return new PositionFinderResult(rotation, generationPosition);
    }

    // Scans down from a random start height until three of the four bounding box corners are solid
    private int findSuitableY(RandomSource pRandom, ChunkGenerator pChunkGenerator, BoundingBox pBox, LevelHeightAccessor levelAccessor, RandomState sampleRandomState) {
        int yMin = levelAccessor.m_141937_() + minYOffset;
        // With NETHER and a start of 70, heights 70, 69 and so on are tried down to 16 above the
        // level's minimum.
        int yStart = Mth.m_216287_(pRandom, maxYStart, maxYEnd);

        // Corner y is 0 because only x and z are used to fetch the noise columns.
        List<BlockPos> corners = ImmutableList.of(
                new BlockPos(pBox.m_162395_(), 0, pBox.m_162398_()),
                new BlockPos(pBox.m_162399_(), 0, pBox.m_162398_()),
                new BlockPos(pBox.m_162395_(), 0,  pBox.m_162401_()),
                new BlockPos(pBox.m_162399_(), 0, pBox.m_162401_()));
        List<NoiseColumn> columns = corners.stream().map((corner) -> {
            return pChunkGenerator.m_214184_(corner.m_123341_(), corner.m_123343_(), levelAccessor, sampleRandomState);
        }).toList();
        Heightmap.Types heightmapTypes = Heightmap.Types.WORLD_SURFACE_WG;
        int y;

        for(y = yStart; y > yMin; --y) {
            int matches = 0;

            for(NoiseColumn noisecolumn : columns) {
                BlockState blockstate = noisecolumn.m_183556_(y);
                // A corner counts when its block at y passes the WORLD_SURFACE_WG block test.
                // matches is reset for each y, so the three corners must match at the same height.
                if (heightmapTypes.m_64299_().test(blockstate)) {
                    ++matches;
                    if (matches == 3) {
                        return y;
                    }
                }
            }
        }

        // Reached when no height has three matches. y then equals yMin, or equals yStart when
        // yStart is already at or below yMin.
        return y;
    }

}
