/*
 * A horizontally facing machine block backed by a ReversalMachineBlockEntity, ticked on the server
 * via ReversalMachineHandler.serverTick. Using it opens the menu only when
 * KnowledgeAccess.hasKnowledge passes for 5; otherwise the player is shown the missing knowledge.
 * When another block replaces it, the server drops the inventory, turns the remaining lit time
 * into shadow energy orbs and pays out stored recipe experience, all before the block entity is
 * removed. Placement, naming, comparator output, rotation and the lit animation follow the powder
 * machine pattern.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.reversalmachine.ReversalMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.reversalmachine.ReversalMachineHandler;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.particle.ModParticleTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.Vec3;

public class BlockReversalMachine extends BaseEntityBlock {


    /**
     * Destroy time 3.0, explosion resistance 50.0 and correct tool required. The default state
     * faces north and is unlit.
     */
    public BlockReversalMachine() {
        super(
                Properties.m_284310_().m_284180_(MapColor.f_283927_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60999_().m_60913_(3.0F, 50.0F)
        );
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new ReversalMachineBlockEntity(blockPos, blockState);
    }

    /**
     * Requests a ticker for the reversal machine type; the helper at the end returns null on the
     * client.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState state, BlockEntityType<T> type) {
        return createReversalMachineTicker(pLevel, type, ModBlockEntities.REVERSAL_MACHINE.get());
    }

    /**
     * Knowledge is checked only when the expected block entity is present. The check and the
     * message both take 5, so changing the requirement means changing both.
     */
    private void openContainer(Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof ReversalMachineBlockEntity nexusBlockBlockEntity) {
            if (KnowledgeAccess.hasKnowledge(player, 5)) {
                player.m_5893_(nexusBlockBlockEntity);
            } else {
                DisplayKnowledge.displayMissingKnowledgeToPlayer(player, 5);
            }
        }
    }

    /**
     * While LIT is true, this plays a sound about one call in ten and always spawns the mod's
     * REVERSAL_USAGE particle. Example facing north: the axis is Z and the Z step is -1, so the
     * particle sits at z + 0.5 - 0.52 = z - 0.02, just outside the north face. The X offset d4 is
     * in [-0.3, 0.3), and the height is in [0, 9/16).
     */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(LIT)) {
            double d0 = pos.m_123341_() + 0.5D;
            double d1 = pos.m_123342_();
            double d2 = pos.m_123343_() + 0.5D;
            if (random.m_188500_() < 0.1D) {
                level.m_7785_(d0, d1, d2, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = state.m_61143_(FACING);
            Direction.Axis direction$axis = direction.m_122434_();
            double d4 = random.m_188500_() * 0.6D - 0.3D;
            double d6 = direction$axis == Direction.Axis.X ? (double)direction.m_122429_() * 0.52D : d4;
            double d8 = random.m_188500_() * 9.0D / 16.0D;
            double d10 = direction$axis == Direction.Axis.Z ? (double)direction.m_122431_() * 0.52D : d4;
            level.m_7106_(ModParticleTypes.REVERSAL_USAGE.get(), d0 + d6, d1 + d8, d2 + d10, 0.0D, 0.0D, 0.0D);

        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // The client returns SUCCESS without checking anything; the knowledge check and menu run
        // only on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        openContainer(level, pos, player);
        return InteractionResult.CONSUME;
    }

    /**
     * The block faces back toward the placing player.
     */
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // A custom item name is copied onto the block entity; unnamed stacks change nothing.
        if (stack.m_41788_()) {
            BlockEntity energyFunctionalityBlockEntity = level.m_7702_(pos);
            if (energyFunctionalityBlockEntity instanceof ReversalMachineBlockEntity energyFunctionalityBlock) {
                energyFunctionalityBlock.m_58638_(stack.m_41786_());
            }
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState replacementState, boolean isMoving) {
        // Cleanup runs only when the block changes to a different block, not when just LIT or
        // FACING changes.
        if (!state.m_60713_(replacementState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);

            if (blockentity instanceof ReversalMachineBlockEntity powderMachineBlockEntity) {
                // All three drops happen on the server and before the superclass call removes the
                // block entity. Each one reads from it: the contents, the remaining lit time and
                // the stored recipes.
                if (level instanceof ServerLevel serverLevel) {
                    Containers.m_19002_(level, pos, powderMachineBlockEntity);
                    this.dropRemainingEnergy(serverLevel, pos, powderMachineBlockEntity);
                    powderMachineBlockEntity.getRecipesToAwardAndPopExperience((ServerLevel) level, Vec3.m_82512_(pos));
                }
                level.m_46717_(pos, this);
            }

            super.m_6810_(state, level, pos, replacementState, isMoving);
        }
    }

    /**
     * Converts the lit time still left into an energy amount through EnergyFuel. It spawns that
     * amount as UNDEFINED-type orbs at the block centre.
     */
    private void dropRemainingEnergy(ServerLevel serverLevel, BlockPos pos, ReversalMachineBlockEntity reversalMachineBlockEntity) {
        int valueFromBurnTIme = EnergyFuel.getEnergyFromDuration(reversalMachineBlockEntity.getLitTime());
        EntityShadowEnergyOrb.spawnOrbs(serverLevel, pos.m_252807_(), new ShadowEnergyDrop(valueFromBurnTIme, ShadowEnergyType.UNDEFINED));
    }

    /**
     * Comparator output comes from the block entity's fill level, giving 0 if it is not a
     * container.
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

    /**
     * Rotation turns only FACING and keeps LIT. Mirroring reuses it by rotating the state by the
     * rotation the mirror applies to the current facing.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Both properties must be registered here, or the constructor's default state could not set
     * them.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    /**
     * The vanilla helper returns the serverTick ticker only on the server and only when the
     * requested type matches the reversal machine type.
     */
    @Nullable
    protected static <T extends BlockEntity> BlockEntityTicker<T> createReversalMachineTicker(Level pLevel, BlockEntityType<T> pServerType, BlockEntityType<? extends ReversalMachineBlockEntity> pClientType) {
        return pLevel.f_46443_ ? null : BaseEntityBlock.m_152132_(pServerType, pClientType, ReversalMachineHandler::serverTick);
    }

}
