/*
 * All behaviour of this block comes from its StructureAuraBlockEntity. The block creates that
 * block entity and renders as a normal model. On the server, each tick of a STRUCTURE_AURA block
 * entity goes to StructureAuraHandler.serverTick with the level, position and block entity.
 */
package adbreak.shadowlands.block.regular;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.structure.StructureAuraBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.StructureAuraHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Source of the paralyzing aura; its block entity is ticked through StructureAuraHandler.
 */
public class BlockStructureAura extends BaseEntityBlock {

    public BlockStructureAura(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new StructureAuraBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders as invisible by default, so MODEL is needed for the block to be
        // drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker on the client or for any other block entity type.
        return pLevel.m_5776_() ? null : m_152132_(pBlockEntityType, ModBlockEntities.STRUCTURE_AURA.get(),
                (level, pos, state, blockEntity) -> StructureAuraHandler.serverTick(level, pos, blockEntity));
    }
}
