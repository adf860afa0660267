/*
 * Builds block states for generated structures: it copies shared property values from one state
 * onto another block's state, and it works out iron-bar connections and stair shapes from the
 * blocks already around a position. transferBlockStateProperties walks the destination's
 * properties and hands each one to addProperty. getStairsState sets facing and half first, and
 * getStairsShape2 then reads that partial state and its neighbours, using canTakeShape to rule
 * shapes out. Every method here only reads from the given BlockGetter and places nothing.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.StairsShape;

public class BlockStateUtil {

    /**
     * Starts from destBlock.m_49966_() and overwrites only the properties both states share.
     * Properties the source lacks keep the default's value, and properties only the source has are
     * dropped. Each step returns a new state, so destState must be reassigned as in the loop.
     */
    public static BlockState transferBlockStateProperties(BlockState srcState, Block destBlock) {
        BlockState destState = destBlock.m_49966_();

        // Iterate over all properties of the destination block
        for (Property<?> property : destState.m_61147_()) {
            destState = addProperty(srcState, destState, property);
        }

        return destState;
    }

    /**
     * Generic over T so the value read from srcState has the exact type that m_61124_ needs for
     * this Property; a bare Property<?> could not be passed to the set call.
     */
    private static <T extends Comparable<T>> BlockState addProperty(BlockState srcState, BlockState destState, Property<T> property) {
        if (srcState.m_61138_(property) && destState.m_61138_(property)) {
            // Copy the value only when both states have the property
            return destState.m_61124_(property, srcState.m_61143_(property));
        }
        return destState;
    }

    /**
     * Reads the four neighbours from m_122012_, m_122019_, m_122024_ and m_122029_. It sets one
     * boolean property per neighbour from block.m_54217_, passing the faces SOUTH, NORTH, EAST and
     * WEST in that order. The last property, f_52313_, is always set to false.
     */
    public static BlockState getIronBarsState(BlockPos blockpos, BlockGetter level, IronBarsBlock block) {
        BlockPos blockpos1 = blockpos.m_122012_();
        BlockPos blockpos2 = blockpos.m_122019_();
        BlockPos blockpos3 = blockpos.m_122024_();
        BlockPos blockpos4 = blockpos.m_122029_();
        BlockState blockstate = level.m_8055_(blockpos1);
        BlockState blockstate1 = level.m_8055_(blockpos2);
        BlockState blockstate2 = level.m_8055_(blockpos3);
        BlockState blockstate3 = level.m_8055_(blockpos4);
        return block.m_49966_().m_61124_(IronBarsBlock.f_52309_, Boolean.valueOf(block.m_54217_(blockstate, blockstate.m_60783_(level, blockpos1, Direction.SOUTH)))).m_61124_(IronBarsBlock.f_52311_, Boolean.valueOf(block.m_54217_(blockstate1, blockstate1.m_60783_(level, blockpos2, Direction.NORTH)))).m_61124_(IronBarsBlock.f_52312_, Boolean.valueOf(block.m_54217_(blockstate2, blockstate2.m_60783_(level, blockpos3, Direction.EAST)))).m_61124_(IronBarsBlock.f_52310_, Boolean.valueOf(block.m_54217_(blockstate3, blockstate3.m_60783_(level, blockpos4, Direction.WEST)))).m_61124_(IronBarsBlock.f_52313_, Boolean.valueOf(false));
    }

    public static BlockState getStairsState(BlockPos blockpos, BlockGetter level, StairBlock block,
                                            Direction horizontalDirection, Half half) {
        // The shape depends on the facing and half, so both are applied to blockstate before
        // getStairsShape2 reads it.
        BlockState blockstate = block.m_49966_().m_61124_(StairBlock.f_56841_, horizontalDirection)
                .m_61124_(StairBlock.f_56842_, half);
        return blockstate.m_61124_(StairBlock.f_56843_, getStairsShape2(blockstate, level, blockpos));
    }

    /**
     * Checks frontState first and backState second, and returns STRAIGHT when neither qualifies. A
     * neighbour counts only if it passes StairBlock.m_56980_, has the same half, and its facing
     * lies on a different axis. Front neighbours give OUTER shapes and back neighbours give INNER
     * ones. LEFT is chosen when the neighbour's facing equals direction.m_122428_(), and RIGHT
     * otherwise.
     */
    private static StairsShape getStairsShape2(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        Direction direction = pState.m_61143_(StairBlock.f_56841_);
        BlockState frontState = pLevel.m_8055_(pPos.m_121945_(direction));
        if (StairBlock.m_56980_(frontState) && pState.m_61143_(StairBlock.f_56842_) == frontState.m_61143_(StairBlock.f_56842_)) {
            Direction frontFacing = frontState.m_61143_(StairBlock.f_56841_);
            if (frontFacing.m_122434_() != pState.m_61143_(StairBlock.f_56841_).m_122434_() && canTakeShape(pState, pLevel, pPos, frontFacing.m_122424_())) {
                if (frontFacing == direction.m_122428_()) {
                    return StairsShape.OUTER_LEFT;
                }

                return StairsShape.OUTER_RIGHT;
            }
        }

        BlockState backState = pLevel.m_8055_(pPos.m_121945_(direction.m_122424_()));
        if (StairBlock.m_56980_(backState) && pState.m_61143_(StairBlock.f_56842_) == backState.m_61143_(StairBlock.f_56842_)) {
            Direction backFacing = backState.m_61143_(StairBlock.f_56841_);
            if (backFacing.m_122434_() != pState.m_61143_(StairBlock.f_56841_).m_122434_() && canTakeShape(pState, pLevel, pPos, backFacing)) {
                if (backFacing == direction.m_122428_()) {
                    return StairsShape.INNER_LEFT;
                }

                return StairsShape.INNER_RIGHT;
            }
        }

        return StairsShape.STRAIGHT;
    }

    /**
     * Returns true unless the block at pPos.m_121945_(pFace) passes m_56980_ with both the same
     * facing and the same half as pState; such a matching stair vetoes the corner shape.
     */
    private static boolean canTakeShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pFace) {
        BlockState neighborState = pLevel.m_8055_(pPos.m_121945_(pFace));
        return !StairBlock.m_56980_(neighborState) || neighborState.m_61143_(StairBlock.f_56841_) != pState.m_61143_(StairBlock.f_56841_) || neighborState.m_61143_(StairBlock.f_56842_) != pState.m_61143_(StairBlock.f_56842_);
    }
}
