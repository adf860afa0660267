/*
 * Portal block that links the overworld key Level.f_46428_ with DIM_UNREALITY_KEY through
 * BasePortalBlock's entry logic. It detects frames with UnrealPortalShape, trying the X axis and
 * then Z, and accepts a frame only when it is valid and holds no portal block. Each transfer gets
 * a new TeleporterUnreality for the destination level, and its particles use the PORTAL_UNREALITY
 * type, also used by the bridge portal.
 */
package adbreak.shadowlands.block.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.world.dimension.ModDimensions;
import adbreak.shadowlands.world.dimension.portal.TeleporterUnreality;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockPortalUnreality extends BasePortalBlock {

    @Override
    protected BlockState getFrame() {
        return ModBlocks.PORTAL_FRAME_UNREAL.get().m_49966_();
    }

    @Override
    public BasePortalShape isPortal(LevelAccessor pLevel, BlockPos pPos) {
        BasePortalShape unrealitypportalshape = new UnrealPortalShape(pLevel, pPos, Direction.Axis.X);
        // The X axis wins when both axes would fit, since Z is only tried after X fails.
        if (unrealitypportalshape.m_77698_() && unrealitypportalshape.getNumPortalBlocks() == 0) {
            return unrealitypportalshape;
        } else {
            BasePortalShape unrealitypportalshape1 = new UnrealPortalShape(pLevel, pPos, Direction.Axis.Z);
            return unrealitypportalshape1.m_77698_() && unrealitypportalshape1.getNumPortalBlocks() == 0 ? unrealitypportalshape1 : null;
        }
    }

    @Override
    protected BasePortalShape getPortalShape(LevelAccessor pLevel, BlockPos currentPos, Direction.Axis axis) {
        // The shape is built for the given axis without a validity check.
        return new UnrealPortalShape(pLevel, currentPos, axis);
    }

    @Override
    protected ResourceKey<Level> getDimensionKey() {
        // Entities already in this dimension are sent to Level.f_46428_ by the base class instead.
        return ModDimensions.DIM_UNREALITY_KEY;
    }

    @Override
    protected TeleporterUnreality getTeleporter(ServerLevel destinationWorld) {
        return new TeleporterUnreality(destinationWorld);
    }

    @Override
    protected SimpleParticleType getParticleType() {
        return ModParticleTypes.PORTAL_UNREALITY.get();
    }
}
