/*
 * Mirrors the shadow shape for the unreal portal: PORTAL_UNREAL fills the opening, and a frame
 * block must be tagged PORTAL_FRAMES_UNREAL. Only the block and the frame tag differ.
 */
package adbreak.shadowlands.block.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Portal shape for PORTAL_UNREAL, framed by frame blocks tagged PORTAL_FRAMES_UNREAL.
 */
public class UnrealPortalShape extends BasePortalShape {

    public UnrealPortalShape(LevelAccessor pLevel, BlockPos pStartPos, Direction.Axis pAxis) {
        // All three arguments are handed to the base class untouched.
        super(pLevel, pStartPos, pAxis);
    }

    @Override
    protected Block getPortalBlock() {
        return ModBlocks.PORTAL_UNREAL.get();
    }

    @Override
    protected BlockBehaviour.StatePredicate getFrameTest() {
        // Only the tag of the block state decides, so changing the PORTAL_FRAMES_UNREAL tag
        // changes which frames are valid.
        return (state, level, pos) -> state.m_204336_(ModBlockTags.PORTAL_FRAMES_UNREAL);
    }
}
