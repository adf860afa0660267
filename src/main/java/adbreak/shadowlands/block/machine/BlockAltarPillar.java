/*
 * Block for an altar pillar with a fixed outline, no static block model, and a block entity made
 * by the registered ALTAR_PILLAR type. No ticker, interaction or drop handling is defined here.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockAltarPillar extends BaseEntityBlock {

    /**
     * The box gives a centred footprint 0.6 of a block wide, from 0.2 to 0.8, and is a full block
     * tall.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(
            0.2f, 0, 0.2f,
            0.8f, 1.0, 0.8f
    );

    public BlockAltarPillar(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Builds the entity through the type's m_155264_ factory, so its class is whatever
        // ALTAR_PILLAR registers.
        return ModBlockEntities.ALTAR_PILLAR.get().m_155264_(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // No static model is drawn, so the pillar's look does not come from a block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
