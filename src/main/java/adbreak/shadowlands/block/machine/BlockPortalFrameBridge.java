/*
 * A block with no state properties whose block entity is built by the registered
 * PORTAL_FRAME_BRIDGE type and drawn as a model. On levels where m_5776_ is false, it ticks by
 * passing the block entity, cast to PortalFrameBridgeBlockEntity, to
 * PortalFrameBridgeTicker.serverTick.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.portal.PortalFrameBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.portal.PortalFrameBridgeTicker;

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

public class BlockPortalFrameBridge extends BaseEntityBlock {
    /**
     * All properties come from the caller; no default state is set, because the block defines no
     * state properties.
     */
    public BlockPortalFrameBridge(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The block entity is built through the registered type's m_155264_ factory, not a direct
        // constructor.
        return ModBlockEntities.PORTAL_FRAME_BRIDGE.get().m_155264_(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Needed because BaseEntityBlock otherwise renders nothing for the block.
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker when m_5776_ is true; otherwise the lambda casts the block entity to
        // PortalFrameBridgeBlockEntity and relies on m_152132_ being given the registered type as
        // the expected one.
        return pLevel.m_5776_() ? null : m_152132_(
                pBlockEntityType,
                ModBlockEntities.PORTAL_FRAME_BRIDGE.get(),
                (level, blockPos, blockState, blockEntity) -> PortalFrameBridgeTicker.serverTick((PortalFrameBridgeBlockEntity) blockEntity)
        );
    }
}
