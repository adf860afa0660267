/*
 * Portal block with a block entity that does not change dimension itself: an entity entering it is
 * handed to its PortalBridgeBlockEntity, which schedules the teleport if a destination is set.
 * Frame detection uses BridgePortalShape, trying the X axis before Z and accepting only an empty
 * valid frame. On the server a ticker runs PortalBridgeTicker.serverTick for each bridge block
 * entity. generatePortalWithSize fills a detected frame when onTrySpawnPortal returns false.
 */
package adbreak.shadowlands.block.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.portal.PortalBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.portal.PortalBridgeTicker;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

import org.jetbrains.annotations.Nullable;

public class BlockPortalBridge extends GeneratingPortalBlock implements EntityBlock {

    public BlockPortalBridge() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_278166_(PushReaction.BLOCK)
                .m_60913_(-1.0F, 3600000.0F)
                .m_60910_()
                .m_60953_((state) -> 10)
                .m_222994_());
    }

    @Override
    protected BlockState getFrame() {
        // Default state of the bridge frame block, used as this portal's frame.
        return ModBlocks.PORTAL_FRAME_BRIDGE.get().m_49966_();
    }

    @Override
    public BasePortalShape isPortal(LevelAccessor pLevel, BlockPos pPos) {
        BasePortalShape unrealitypportalshape = new BridgePortalShape(pLevel, pPos, Direction.Axis.X);
        // An X-axis frame is taken only if valid and without any portal block inside; otherwise
        // the Z axis is tried, and null means neither fits.
        if (unrealitypportalshape.m_77698_() && unrealitypportalshape.getNumPortalBlocks() == 0) {
            return unrealitypportalshape;
        } else {
            BasePortalShape unrealitypportalshape1 = new BridgePortalShape(pLevel, pPos, Direction.Axis.Z);
            return unrealitypportalshape1.m_77698_() && unrealitypportalshape1.getNumPortalBlocks() == 0 ? unrealitypportalshape1 : null;
        }
    }

    @Override
    protected BasePortalShape getPortalShape(LevelAccessor pLevel, BlockPos currentPos, Direction.Axis axis) {
        // Builds a shape for the given axis without any validity check.
        return new BridgePortalShape(pLevel, currentPos, axis);
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Every placed bridge portal gets a block entity of the PORTAL_BRIDGE type.
        return ModBlockEntities.PORTAL_BRIDGE.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Nothing happens client-side or for entities failing the m_20159_ or m_20160_ tests, and
        // only living entities continue.
        if (!entity.m_20159_() && !entity.m_20160_() && !level.m_5776_()) {
            if (entity instanceof LivingEntity livingEntity) {
                // When m_20092_ holds the entity only gets m_20091_, so no teleport is scheduled
                // on that call.
                if (entity.m_20092_()) {
                    entity.m_20091_();
                } else {
                    BlockEntity blockEntity = level.m_7702_(pos);
                    if (blockEntity instanceof PortalBridgeBlockEntity portalBridge) {
                        // Without a destination the entity is left in place and a debug message is
                        // logged with the position.
                        if(portalBridge.hasDestination()) {
                            portalBridge.scheduleTeleport(livingEntity);
                            // m_20091_ is called only after a teleport has been scheduled.
                            entity.m_20091_();
                        } else {
                            ShdLogger.debug("bridge portal at %s does not have destination set".formatted(pos));
                        }
                    } else {
                        // Reached when the position holds no block entity or one of another type;
                        // this is logged as an error.
                        ShdLogger.error("portal at %s is no PortalBridgeBlockEntity".formatted(pos));
                    }
                }
            }
        }
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Client levels get no ticker; on the server one is returned only when the requested type
        // is PORTAL_BRIDGE, which makes the cast to PortalBridgeBlockEntity match the type.
        return pLevel.m_5776_() ? null : createTickerHelper(pBlockEntityType, ModBlockEntities.PORTAL_BRIDGE.get(), ((level, pos, state, blockEntity ) -> PortalBridgeTicker.serverTick((PortalBridgeBlockEntity) blockEntity)));
    }

    @Nullable
    private static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> pServerType, BlockEntityType<E> pClientType, BlockEntityTicker<? super E> pTicker) {
        // The unchecked cast is only returned when both types are the same object, otherwise null.
        return pClientType == pServerType ? (BlockEntityTicker<A>) pTicker : null;
    }

    public BasePortalShape generatePortalWithSize(LevelAccessor pLevel, BlockPos pPos) {
        // Only an empty valid frame gets past isPortal, so frames already holding portal blocks
        // return null.
        BasePortalShape nullable = this.isPortal(pLevel, pPos);
        if (nullable != null && !onTrySpawnPortal(pLevel, pPos, nullable)) {
            // Filling happens only when onTrySpawnPortal returns false, and the same shape is then
            // returned.
            nullable.m_77743_();
            return nullable;
        }
        return null;
    }

    @Override
    protected SimpleParticleType getParticleType() {
        // Uses the same particle type as the unreality portal.
        return ModParticleTypes.PORTAL_UNREALITY.get();
    }
}
