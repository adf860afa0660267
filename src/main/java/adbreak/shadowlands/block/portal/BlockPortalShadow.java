/*
 * Portal block that links the overworld key Level.f_46428_ with DIM_SHADOWLANDS_KEY through
 * BasePortalBlock's entry logic. It detects frames with ShadowPortalShape, trying the X axis and
 * then Z, and accepts a frame only when it is valid and holds no portal block. Each transfer gets
 * a new TeleporterShadowlands for the destination level, and its particles use the
 * PORTAL_SHADOWLANDS type.
 */
package adbreak.shadowlands.block.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.world.dimension.ModDimensions;
import adbreak.shadowlands.world.dimension.portal.TeleporterShadowlands;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockPortalShadow extends BasePortalBlock {

    @Override
    protected BlockState getFrame() {
        return ModBlocks.PORTAL_FRAME_SHADOW.get().m_49966_();
    }

    @Override
    public BasePortalShape isPortal(LevelAccessor pLevel, BlockPos pPos) {
        BasePortalShape unrealitypportalshape = new ShadowPortalShape(pLevel, pPos, Direction.Axis.X);
        // Only a valid frame holding no portal block is taken; otherwise the Z axis is tried, and
        // null means neither axis fits.
        if (unrealitypportalshape.m_77698_() && unrealitypportalshape.getNumPortalBlocks() == 0) {
            return unrealitypportalshape;
        } else {
            BasePortalShape unrealitypportalshape1 = new ShadowPortalShape(pLevel, pPos, Direction.Axis.Z);
            return unrealitypportalshape1.m_77698_() && unrealitypportalshape1.getNumPortalBlocks() == 0 ? unrealitypportalshape1 : null;
        }
    }

    @Override
    protected BasePortalShape getPortalShape(LevelAccessor pLevel, BlockPos currentPos, Direction.Axis axis) {
        // No validity check is made here; the caller gets the raw shape for the axis given.
        return new ShadowPortalShape(pLevel, currentPos, axis);
    }

    @Override
    protected ResourceKey<Level> getDimensionKey() {
        // Entities already in this dimension are sent to Level.f_46428_ by the base class instead.
        return ModDimensions.DIM_SHADOWLANDS_KEY;
    }

    @Override
    protected TeleporterShadowlands getTeleporter(ServerLevel destinationWorld) {
        return new TeleporterShadowlands(destinationWorld);
    }

    @Override
    protected SimpleParticleType getParticleType() {
        return ModParticleTypes.PORTAL_SHADOWLANDS.get();
    }
}
