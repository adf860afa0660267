/*
 * Weighted entry carrying a second block state alongside the first, so one weighted draw yields a
 * matched pair; the weight and first state sit in the parent.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.world.level.block.state.BlockState;

public class WeightedBlockStatePair extends WeightedEntryBlockState {
    private final BlockState blockState2;
    public WeightedBlockStatePair(BlockState blockState1, BlockState blockState2, int weight) {
        super(blockState1, weight);
        this.blockState2 = blockState2;
    }

    public BlockState getBlockState2() {
        return blockState2;
    }
}
