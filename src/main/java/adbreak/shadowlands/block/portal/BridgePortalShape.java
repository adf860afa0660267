/*
 * Adapts BasePortalShape to the bridge portal by supplying the block to fill with and the test for
 * frame blocks. The frame search itself is inherited.
 */
package adbreak.shadowlands.block.portal;

import adbreak.shadowlands.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Portal shape for PORTAL_BRIDGE, framed by PORTAL_FRAME_BRIDGE blocks.
 */
public class BridgePortalShape extends BasePortalShape {

    public BridgePortalShape(LevelAccessor pLevel, BlockPos pStartPos, Direction.Axis pAxis) {
        super(pLevel, pStartPos, pAxis);
    }

    @Override
    protected Block getPortalBlock() {
        return ModBlocks.PORTAL_BRIDGE.get();
    }

    /**
     * Any state of PORTAL_FRAME_BRIDGE counts as frame, whatever level or position is passed in.
     */
    @Override
    protected BlockBehaviour.StatePredicate getFrameTest() {
        return (state, level, pos) -> state.m_60713_(ModBlocks.PORTAL_FRAME_BRIDGE.get());
    }
}
