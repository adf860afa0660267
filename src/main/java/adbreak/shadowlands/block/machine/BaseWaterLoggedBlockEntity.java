/*
 * Base for blocks that have a block entity and can also hold a fluid, tracked in the boolean state
 * property f_61362_. The constructor sets that property to false in the default state, and m_7926_
 * registers it. m_5573_ sets it from the fluid at the placement position. While it is true,
 * m_5888_ reports a fluid and m_7417_ keeps that fluid ticking after neighbour changes. Subclasses
 * still have to supply the block entity itself.
 */
package adbreak.shadowlands.block.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class BaseWaterLoggedBlockEntity extends BaseEntityBlock implements SimpleWaterloggedBlock {
    protected BaseWaterLoggedBlockEntity(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // This works only because m_7926_ adds f_61362_ to the state definition, since setting an
        // unregistered property on a state throws.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61362_, Boolean.valueOf(false)));
    }

    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // A subclass that overrides this must still add f_61362_, or the constructor's default
        // state cannot be built.
        pBuilder.m_61104_(BlockStateProperties.f_61362_);
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // The flag is true only when the fluid type at the clicked position is exactly
        // Fluids.f_76193_, so any other fluid, or none, gives false.
        return this.m_49966_().m_61124_(BlockStateProperties.f_61362_, Boolean.valueOf(fluidstate.m_76152_() == Fluids.f_76193_));
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pState.m_61143_(BlockStateProperties.f_61362_)) {
            // Schedules a tick for that fluid at this position after its own m_6718_ delay. The
            // state is returned unchanged whatever the neighbour is.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return pState;
    }
}
