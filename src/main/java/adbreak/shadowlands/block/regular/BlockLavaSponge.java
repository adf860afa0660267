/*
 * Soaks up tagged fluid around itself with a breadth-first flood from its own position. It clears
 * at most MAX_BLOCKS fluid positions within MAX_DISTANCE steps, then swaps itself for the filled
 * sponge if it took anything. It tries this when it is newly placed and on every neighbour change.
 */
package adbreak.shadowlands.block.regular;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModFluidTags;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A sponge for lava: on placement or a neighbour change it soaks up connected fluid tagged
 * LAVA_SPONGE_REPLACEABLE (at most 64 blocks, up to 6 steps away) and turns into LAVA_SPONGE_FILLED.
 */
public class BlockLavaSponge extends Block {

    private static final int MAX_BLOCKS = 64;
    private static final int MAX_DISTANCE = 6;

    public BlockLavaSponge(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Runs only when the old state was a different block, so a state change of this same block
        // does not start another absorb.
        if (!pOldState.m_60713_(pState.m_60734_())) {
            tryAbsorb(pLevel, pPos);
        }
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // Absorbing changes neighbouring blocks, and those changes can call this again on other
        // sponges.
        tryAbsorb(pLevel, pPos);
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    private void tryAbsorb(Level level, BlockPos pos) {
        if (!level.m_5776_() && absorb(level, pos)) {
            // Flag 2 sends the change to clients but gives neighbours no block update.
            level.m_7731_(pos, ModBlocks.LAVA_SPONGE_FILLED.get().m_49966_(), 2);
        }
    }

    private boolean absorb(Level level, BlockPos origin) {
        // The origin seeds the queue; every cleared position is queued too, so the flood moves
        // outward through connected fluid only.
        Deque<BlockPos> queue = new ArrayDeque<>();
        queue.add(origin);
        int absorbed = 0;
        // The cap is checked in both loops, so the count cannot pass 64 even halfway through the
        // six directions.
        while (!queue.isEmpty() && absorbed < MAX_BLOCKS) {
            BlockPos pos = queue.poll();
            for (Direction direction : Direction.values()) {
                BlockPos next = pos.m_121945_(direction);
                // Distance is measured from the origin, not from the current position, so a long
                // channel is cut off 6 steps from the sponge.
                if (absorbed < MAX_BLOCKS && next.m_123333_(origin) <= MAX_DISTANCE && level.m_6425_(next).m_205070_(ModFluidTags.LAVA_SPONGE_REPLACEABLE)) {
                    // Clearing the position before it is queued stops it from matching the fluid
                    // tag again, so it is never counted twice.
                    level.m_7731_(next, Blocks.f_50016_.m_49966_(), 3);
                    queue.add(next);
                    absorbed++;
                }
            }
        }
        // False when no neighbouring fluid matched, which leaves the sponge dry.
        return absorbed > 0;
    }
}
