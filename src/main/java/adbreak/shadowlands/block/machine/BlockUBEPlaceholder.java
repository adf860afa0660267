/*
 * Block for the UBE placeholder. Each placement gets a UBEPlaceholderBlockEntity, and on the
 * server that entity's static serverTick runs every tick, while the client gets no ticker.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.structure.UBEPlaceholderBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockUBEPlaceholder extends BaseEntityBlock {
    public BlockUBEPlaceholder(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // This entity type must stay in step with the UBE_PLACEHOLDER type the ticker below
        // checks.
        return new UBEPlaceholderBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The helper returns a ticker only for the UBE_PLACEHOLDER type, so the cast in the lambda
        // matches the entity created above. Any other requested type gets null.
        return pLevel.m_5776_() ? null : m_152132_(pBlockEntityType, ModBlockEntities.UBE_PLACEHOLDER.get(), (level, pos, state, blockEntity) -> {
            UBEPlaceholderBlockEntity.serverTick((UBEPlaceholderBlockEntity) blockEntity);
        });
    }
}
