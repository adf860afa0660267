/*
 * Abstract portal block whose subclasses supply the frame, the shape finder and the particle.
 * trySpawnPortal asks isPortal for an empty frame, lets Forge's event veto it, then fills the
 * frame through the shape's m_77743_. Once placed, a neighbor change can rebuild the shape along
 * the block's axis and turn the block into the default state of Blocks.f_50016_ when that shape
 * fails m_77744_.
 */
package adbreak.shadowlands.block.portal;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Nether-portal-like block that lights itself inside a frame found by its portal shape, and
 * breaks when that frame no longer holds.
 */
public abstract class GeneratingPortalBlock extends Block {

    /**
     * This is the only state property. It picks the collision box and the axis along which the
     * frame is re-checked.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;
    /**
     * X_AABB is thin along z (6 to 10) and Z_AABB is thin along x, each spanning the full block on
     * the other two axes.
     */
    protected static final VoxelShape X_AABB = Block.m_49796_(0.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
    protected static final VoxelShape Z_AABB = Block.m_49796_(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 16.0D);

    public GeneratingPortalBlock() {
        this(BlockBehaviour.Properties.m_284310_()
                .m_278166_(PushReaction.BLOCK)
                .m_60913_(-1.0F, 3600000.0F)
                .m_60910_()
                .m_60918_(SoundType.f_56744_)
                .m_60953_((state) -> 11)
                .m_222994_());
    }

    public GeneratingPortalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state starts on axis X, which works only because m_7926_ adds AXIS.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.X));
    }

    protected abstract BlockState getFrame();

    /**
     * A valid frame around pPos that holds no portal block yet, or null.
     */
    public abstract BasePortalShape isPortal(LevelAccessor pLevel, BlockPos pPos);

    /**
     * Called on checked neighbor changes to rebuild the shape at the current position along the
     * state's axis.
     */
    protected abstract BasePortalShape getPortalShape(LevelAccessor pLevel, BlockPos currentPos, Direction.Axis axis);

    protected abstract SimpleParticleType getParticleType();

    /**
     * Fills the empty frame at pos with portal blocks; true when a portal was lit.
     */
    public boolean trySpawnPortal(LevelAccessor pLevel, BlockPos pPos, Entity entity) {
        // With no empty frame, or when the event reports a cancel, false is returned and nothing
        // is placed; only otherwise is the shape filled.
        BasePortalShape shape = this.isPortal(pLevel, pPos);
        if (shape == null || onTrySpawnPortal(pLevel, pPos, shape)) {
            return false;
        }
        shape.m_77743_();
        return true;
    }

    /**
     * Posts Forge's portal spawn event; true when a listener cancelled it.
     */
    protected boolean onTrySpawnPortal(LevelAccessor pLevel, BlockPos pPos, BasePortalShape shape) {
        return ForgeEventFactory.onTrySpawnPortal(pLevel, pPos, Optional.of(shape));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // For example, with axis X, a neighbor on a face whose axis is Z and passes m_122479_
        // counts as sideways and is skipped. A face on the X axis, or one failing m_122479_, is
        // checked, but a neighbor that is this same block never breaks the portal.
        Direction.Axis facingAxis = pFacing.m_122434_();
        Direction.Axis axis = pState.m_61143_(AXIS);
        boolean sideways = axis != facingAxis && facingAxis.m_122479_();
        if (!sideways && !pFacingState.m_60713_(this) && !this.getPortalShape(pLevel, pCurrentPos, axis).m_77744_()) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return pState.m_61143_(AXIS) == Direction.Axis.Z ? Z_AABB : X_AABB;
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Each of the four particles starts at the block's coordinates plus a random draw per
        // axis. A velocity draw of 0.9 gives (0.9 - 0.5) * 0.5 = 0.2.
        for (int i = 0; i < 4; ++i) {
            pLevel.m_7106_(this.getParticleType(),
                    pPos.m_123341_() + pRandom.m_188500_(), pPos.m_123342_() + pRandom.m_188500_(), pPos.m_123343_() + pRandom.m_188500_(),
                    (pRandom.m_188501_() - 0.5D) * 0.5D, (pRandom.m_188501_() - 0.5D) * 0.5D, (pRandom.m_188501_() - 0.5D) * 0.5D);
        }
    }

    /**
     * Registering AXIS here is what lets the constructor's default state and the axis reads in the
     * other methods work.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AXIS);
    }
}
