/*
 * Defines a horizontally facing machine block whose PowderMachineBase block entity holds the
 * inventory and is ticked on the server through PowderMachineHandler.serverTick. The block handles
 * the world side. It picks the facing at placement and opens the block entity's menu on use. It
 * copies a custom item name onto the block entity. When the block is replaced, it drops the
 * inventory and refreshes comparators. While LIT is true, it plays sound and particles on the
 * client.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineBase;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineHandler;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPowderMachine extends BaseEntityBlock {


    /**
     * Default properties: destroy time 2.0, explosion resistance 20.0, and drops only when mined
     * with the correct tool.
     */
    public BlockPowderMachine() {
        this(
                Properties.m_284310_().m_284180_(MapColor.f_283927_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60999_().m_60913_(2.0F, 20.0F)
        );
    }

    /**
     * Every construction path, including subclasses, passes through here, so each variant starts
     * facing north and unlit. Setting FACING and LIT works only because the state-definition
     * method below registers both.
     */
    public BlockPowderMachine(Properties props) {
        super(props);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new PowderMachineBlockEntity(blockPos, blockState);
    }

    /**
     * Requests a ticker bound to the powder machine block-entity type; the helper at the end
     * decides when this is null.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState state, BlockEntityType<T> type) {
        return createPowderMachineTicker(pLevel, type, ModBlockEntities.POWDER_MACHINE.get());
    }

    /**
     * If the position holds no PowderMachineBase, for example because the block entity is missing,
     * the click opens nothing.
     */
    private void openContainer(Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof PowderMachineBase powderBlockEntity) {
            player.m_5893_(powderBlockEntity);
        }
    }

    /**
     * Client-side ambience, run only while LIT is true. About one call in ten plays a local sound
     * at the bottom centre of the block. Then, unless hasParticles returns false, one particle
     * appears just outside the front face.
     */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(LIT)) {
            double d0 = pos.m_123341_() + 0.5D;
            double d1 = pos.m_123342_();
            double d2 = pos.m_123343_() + 0.5D;
            if (random.m_188500_() < 0.1D) {
                level.m_7785_(d0, d1, d2, SoundEvents.f_11715_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }
            if (hasParticles()) {
                Direction direction = state.m_61143_(FACING);
                Direction.Axis direction$axis = direction.m_122434_();
                // Example facing east: the axis is X, so the X offset is 1 * 0.52 and the particle
                // sits at x + 1.02, just past the east face. The Z offset is the random d4 in
                // [-0.3, 0.3), and the height d8 is in [0, 9/16) above the base. Facing west gives
                // -0.52 instead.
                double d4 = random.m_188500_() * 0.6D - 0.3D;
                double d6 = direction$axis == Direction.Axis.X ? (double)direction.m_122429_() * 0.52D : d4;
                double d8 = random.m_188500_() * 9.0D / 16.0D;
                double d10 = direction$axis == Direction.Axis.Z ? (double)direction.m_122431_() * 0.52D : d4;
                level.m_7106_(ParticleTypes.f_123762_, d0 + d6, d1 + d8, d2 + d10, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * Variant hook: returning false suppresses the particle but keeps the sound.
     */
    protected boolean hasParticles() {
        return true;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // The client only reports success; the menu is opened on the server, which returns
        // CONSUME.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        openContainer(level, pos, player);
        return InteractionResult.CONSUME;
    }

    /**
     * The block faces opposite the placer's horizontal direction, so its front points back at the
     * player. A player looking north places it facing south.
     */
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // Only a stack with a custom name has that name copied onto the block entity.
        if (stack.m_41788_()) {
            BlockEntity energyFunctionalityBlockEntity = level.m_7702_(pos);
            if (energyFunctionalityBlockEntity instanceof PowderMachineBase energyCellBlockEntity) {
                energyCellBlockEntity.m_58638_(stack.m_41786_());
            }
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState replacementState, boolean isMoving) {
        // Cleanup runs only when a different block replaces this one. A state-only change, such as
        // LIT toggling or a rotation, keeps the same block and must not drop the inventory.
        if (!state.m_60713_(replacementState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);

            if (blockentity instanceof PowderMachineBase powderMachineBlockEntity) {
                if (level instanceof ServerLevel) {
                    Containers.m_19002_(level, pos, powderMachineBlockEntity);
                }
                level.m_46717_(pos, this);
            }

            // The superclass call comes last because it removes the block entity, whose contents
            // must be dropped first.
            super.m_6810_(state, level, pos, replacementState, isMoving);
        }
    }

    /**
     * Enables comparator reading. The next method turns the block entity's fill level into a
     * signal, giving 0 when the position holds no container.
     */
    public boolean m_7278_(BlockState state) {
        return true;
    }

    public int m_6782_(BlockState blockState, Level level, BlockPos pos) {
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    /**
     * On the client this returns null, so nothing ticks there. On the server the vanilla helper
     * yields the serverTick ticker only when the requested type equals the expected powder machine
     * type, and null otherwise.
     */
    @Nullable
    protected static <T extends BlockEntity> BlockEntityTicker<T> createPowderMachineTicker(Level pLevel, BlockEntityType<T> pServerType, BlockEntityType<? extends PowderMachineBase> pClientType) {
        return pLevel.f_46443_ ? null : BaseEntityBlock.m_152132_(pServerType, pClientType, PowderMachineHandler::serverTick);
    }

}
