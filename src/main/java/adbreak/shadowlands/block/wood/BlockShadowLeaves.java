/*
 * A leaves block whose fire methods ignore all arguments and report it as not flammable, with
 * flammability 0 and fire spread speed 0.
 */
package adbreak.shadowlands.block.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockShadowLeaves extends LeavesBlock {
    public BlockShadowLeaves(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Always false, matching the zero values of the two methods below, so all three fire answers
     * agree that this block does not burn.
     */
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return false;
    }

    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
       return 0;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }
}
