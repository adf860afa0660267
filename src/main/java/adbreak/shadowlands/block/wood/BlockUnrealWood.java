/*
 * A pillar block for unreal tree logs and wood that never burns and has a stripped form under an
 * axe. Its fire methods return not flammable, 0 and 0 for every state and face.
 * getToolModifiedState maps UNREALTREE_LOG to STRIPPED_UNREALTREE_LOG and UNREALTREE_WOOD to
 * STRIPPED_UNREALTREE_WOOD, keeping the f_55923_ value. Everything else goes to the parent.
 */
package adbreak.shadowlands.block.wood;

import adbreak.shadowlands.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

import org.jetbrains.annotations.Nullable;

public class BlockUnrealWood extends RotatedPillarBlock {
    public BlockUnrealWood(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return false;
    }

    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    @Override
    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        // The test looks only at the item from m_43722_().m_41720_(). toolAction and simulate are
        // not examined here and are only forwarded to the parent.
        if (context.m_43722_().m_41720_() instanceof AxeItem) {
            if (state.m_60713_(ModBlocks.UNREALTREE_LOG.get())) {
                // Builds from the stripped log's m_49966_ state and carries over the incoming
                // state's f_55923_ value.
                return ModBlocks.STRIPPED_UNREALTREE_LOG.get().m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
            } else {
                // Wood maps to stripped wood the same way. Any other block of this class, such as
                // an already stripped one, defers to the parent.
                return state.m_60713_(ModBlocks.UNREALTREE_WOOD.get()) ? ModBlocks.STRIPPED_UNREALTREE_WOOD.get().m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_)) : super.getToolModifiedState(state, context, toolAction, simulate);
            }
        } else {
            return super.getToolModifiedState(state, context, toolAction, simulate);
        }
    }
}
