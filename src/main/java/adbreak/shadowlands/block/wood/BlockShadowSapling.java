/*
 * A sapling block, built on SaplingBlock with the given tree grower, that widens the parent's
 * m_6266_ check so that block states passing m_204336_ with SHADOW_SANDS are also accepted.
 */
package adbreak.shadowlands.block.wood;

import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockShadowSapling extends SaplingBlock {
    public BlockShadowSapling(AbstractTreeGrower pTreeGrower, BlockBehaviour.Properties pProperties) {
        super(pTreeGrower, pProperties);
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // The tag test runs first and short-circuits; a state that fails it still gets the
        // parent's m_6266_ result, so whatever the parent accepts is kept.
        return pState.m_204336_(ModBlockTags.SHADOW_SANDS) || super.m_6266_(pState, pLevel, pPos);
    }
}
