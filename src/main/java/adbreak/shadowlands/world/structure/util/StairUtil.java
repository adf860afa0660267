/*
 * Builds a three-wide row of bottom-half stairs and props each stair on a column of filler blocks
 * reaching down to the surface. placeStairRow checks the centre spot and then calls placeStairs
 * three times. placeStairs sets the stair, asks FindSurfaceUtil for the surface below it, bounded
 * by the stairs still allowed, and fills the gap.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;

public class StairUtil {

    /**
     * Both presets share the stair and filler blocks and differ only in the surface tag; their
     * registry objects are read when this class is first loaded.
     */
    public static StairUtil SHADOWLANDS_UNR_BRICK = new StairUtil(ModBlockTags.SHADOW_SANDS,
            (StairBlock) ModBlocks.UNREAL_BRICK_STAIRS.get(),
            ModBlocks.UNREAL_BRICK.get().m_49966_());
    public static StairUtil UNREALITY_UNR_BRICK = new StairUtil(ModBlockTags.UNREAL_STONES,
            (StairBlock) ModBlocks.UNREAL_BRICK_STAIRS.get(),
            ModBlocks.UNREAL_BRICK.get().m_49966_());

    private final TagKey<Block> surfaceTag;
    private final StairBlock stairBlock;
    private final BlockState fillerBlock;

    public StairUtil(TagKey<Block> surfaceTag, StairBlock stairBlock, BlockState fillerBlock) {
        this.surfaceTag = surfaceTag;
        this.stairBlock = stairBlock;
        this.fillerBlock = fillerBlock;
    }

    /**
     * @param pLevel         level accessor
     * @param nextStairPos   blockPos at first stair position, stair is placed up with direction given in stairDirection
     * @param stairDirection row of stairs next to eachother is placed in this direction
     * @param stairsPlaced   stairs that have already been placed
     * @param maxStairs      maximum stairs that will be placed
     * @return true if stairs were placed (on air position)
     */
    public boolean placeStairRow(ServerLevelAccessor pLevel, BlockPos nextStairPos, Direction stairDirection,
                                 int stairsPlaced, int maxStairs) {
        // Only the centre spot is checked for air; the two side stairs are set even over existing
        // blocks, and false means nothing was placed.
        if (pLevel.m_8055_(nextStairPos).m_60795_()) {
            // The stairs are given the opposite of the row direction, e.g. NORTH becomes SOUTH.
            Direction placeDirection = stairDirection.m_122424_();
            placeStairs(pLevel, nextStairPos, placeDirection, stairsPlaced, maxStairs);
            // Side stairs go one block either way across the row: a row along X widens along Z,
            // and any other axis widens along X.
            Direction.Axis axis = stairDirection.m_122434_() == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
            BlockPos stairPos2 = nextStairPos.m_5487_(axis, 1);
            placeStairs(pLevel, stairPos2, placeDirection, stairsPlaced, maxStairs);
            BlockPos stairPos3 = nextStairPos.m_5487_(axis, -1);
            placeStairs(pLevel, stairPos3, placeDirection, stairsPlaced, maxStairs);
            return true;
        }
        return false;
    }

    private void placeStairs(ServerLevelAccessor pLevel, BlockPos stairPos, Direction placeDirection,
                             int stairsPlaced, int maxStairs) {
        BlockState blockState = BlockStateUtil.getStairsState(stairPos, pLevel, stairBlock,
                placeDirection, Half.BOTTOM);
        pLevel.m_7731_(stairPos, blockState, 3);
        // The search floor drops by the number of stairs still left, e.g. a stair at y 70 with 3
        // of 10 placed gives minY 63.
        int minY = stairPos.m_123342_() - (maxStairs - stairsPlaced);
        BlockPos sufacePos = FindSurfaceUtil.findSurfaceWithoutFluid(
                stairPos, pLevel, surfaceTag, minY);
        // Filler runs from the surface y up to one below the stair, e.g. surface 66 and stair 70
        // fill 66 to 69; a surface at or above the stair fills nothing.
        for (int i = 0; i < stairPos.m_123342_() - sufacePos.m_123342_(); i++) {
            pLevel.m_7731_(new BlockPos(sufacePos.m_123341_(), sufacePos.m_123342_() + i, sufacePos.m_123343_()), fillerBlock, 3);
        }
    }
}
