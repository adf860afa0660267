/*
 * Defines a horizontally facing machine block with a LIT flag whose block entity is a
 * FreezingMachineBlockEntity, ticked server-side by FreezingMachineHandler.serverTick. A second
 * constructor takes the properties from the caller so subclasses can change them, while the
 * default state is still set in one place. Menu opening, naming on placement and removal all check
 * for FreezingMachineBaseBlockEntity, so they work for any block entity of that base type. While
 * LIT, the random display tick spawns FREEZING_USAGE particles at the front face and sometimes
 * plays a sound. Removal by a different block drops the items, the energy left in the fuel as
 * orbs, and the stored experience. The ticker helper is protected and static so a subclass can
 * pass its own registered type.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineBaseBlockEntity;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineHandler;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockFreezingMachine extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public BlockFreezingMachine(){
        // Delegates to the properties constructor with 2.0F and 30.0F for m_60913_, so the
        // default-state setup is shared with subclasses.
        this(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283927_)
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60999_()
                .m_60913_(2.0F, 30.0F));
    }

    public BlockFreezingMachine(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Every variant, whatever its properties, starts facing NORTH with LIT false.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, Boolean.valueOf(false))
        );
    }

    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new FreezingMachineBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Passes the registered FREEZING_MACHINE type as the expected type for the shared helper.
        return createFreezingMachineTicker(pLevel, pBlockEntityType, ModBlockEntities.FREEZING_MACHINE.get());
    }

    private void openContainer(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // The check is against the base type, so any block entity extending it opens; anything
        // else does nothing.
        if (blockentity instanceof FreezingMachineBaseBlockEntity freezingMachineBaseBlock) {
            pPlayer.m_5893_(freezingMachineBaseBlock);
        }
    }

    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Runs only while LIT is true; the base point is the centre of the block in x and z, at
        // the block's lowest y.
        if (pState.m_61143_(LIT)) {
            double d0 = (double)pPos.m_123341_() + 0.5D;
            double d1 = pPos.m_123342_();
            double d2 = (double)pPos.m_123343_() + 0.5D;
            // The sound plays only when the m_188500_ draw is below 0.1, so not on every call.
            if (pRandom.m_188500_() < 0.1D) {
                pLevel.m_7785_(d0, d1, d2, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = pState.m_61143_(FACING);
            Direction.Axis direction$axis = direction.m_122434_();
            // d4 is a random sideways offset: a draw of 0.5 gives 0.5 * 0.6 - 0.3 = 0.0, the
            // middle of the face.
            double d4 = pRandom.m_188500_() * 0.6D - 0.3D;
            // On the X axis the particle is pushed out by the direction's m_122429_ value times
            // 0.52; a value of 1 gives 0.52, just beyond the block's half width of 0.5, while the
            // other axis takes the random d4.
            double d5 = direction$axis == Direction.Axis.X ? direction.m_122429_() * 0.52D : d4;
            // The height offset scales the draw by 9/16; a draw of 0.5 gives 0.28125 above the
            // block's base.
            double d6 = pRandom.m_188500_() * 9.0D / 16.0D;
            double d7 = direction$axis == Direction.Axis.Z ? direction.m_122431_() * 0.52D : d4;
            // The particle is spawned with zero speed in all three components.
            pLevel.m_7106_(ModParticleTypes.FREEZING_USAGE.get(), d0 + d5, d1 + d6, d2 + d7, 0.0D, 0.0D, 0.0D);
        }
    }


    /**
     * ---------------------------------------- Open GUI ----------------------------------------
     * For the gui to open handler of FreezingMachineBaseBlockEntity needs to implement MenuProvider
     */

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // A level with f_46443_ set just returns SUCCESS; the other side opens the menu and
        // returns CONSUME.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            this.openContainer(pLevel, pPos, pPlayer);
            return InteractionResult.CONSUME;
        }

    }

    /**
     * ---------------------------------------- Placed logic manipulation ----------------------------------------
     */
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Placement uses the default state, so LIT starts false, with FACING taken from the
        // context direction passed through m_122424_.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Only stacks for which m_41788_ holds pass their m_41786_ value on; other placements
        // leave the block entity unchanged.
        if (pStack.m_41788_()) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof FreezingMachineBaseBlockEntity freezingMachine) {
                freezingMachine.m_58638_(pStack.m_41786_());
            }

        }
    }

    /**
     * Drops the contents, the remaining energy and the stored experience when the block is removed
     */
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skipped when the new state is still this block, so toggling LIT or FACING keeps the
        // items, fuel and experience in place.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof FreezingMachineBaseBlockEntity freezingMachine) {
                // All three drops happen only on a ServerLevel, in order: items, then leftover
                // fuel energy, then experience at the block centre from Vec3.m_82512_.
                if (pLevel instanceof ServerLevel serverLevel) {
                    Containers.m_19002_(pLevel, pPos, freezingMachine);
                    dropRemainingEnergy(serverLevel, pPos, freezingMachine);
                    freezingMachine.getRecipesToAwardAndPopExperience((ServerLevel) pLevel, Vec3.m_82512_(pPos));
                }

                // Neighbours are notified through m_46717_ after the drops.
                pLevel.m_46717_(pPos, this);
            }

            // The parent removal also runs only when the block itself changes.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    private void dropRemainingEnergy(ServerLevel serverLevel, BlockPos pPos, FreezingMachineBaseBlockEntity freezingMachineBlockEntity) {
        // The energy returned is worked out from the remaining lit time by
        // EnergyFuel.getEnergyFromDuration, and the orbs are typed UNDEFINED and spawned at
        // pPos.m_252807_().
        int energyToDrop = EnergyFuel.getEnergyFromDuration(freezingMachineBlockEntity.getLitTime());
        //Spawn orb of remaining fuel
        EntityShadowEnergyOrb.spawnOrbs(serverLevel, pPos.m_252807_(), new ShadowEnergyDrop(energyToDrop, ShadowEnergyType.UNDEFINED));
    }

    public boolean m_7278_(BlockState pState) {
        return true;
    }

    public int m_6782_(BlockState pBlockState, Level pLevel, BlockPos pPos) {
        // Reads the signal from the block entity at the position; m_7278_ returning true allows
        // it.
        return AbstractContainerMenu.m_38918_(pLevel.m_7702_(pPos));
    }

    public RenderShape m_7514_(BlockState pState) {
        // Needed because BaseEntityBlock otherwise renders nothing for the block.
        return RenderShape.MODEL;
    }

    /**
     * Returns the blockstate with the given rotation from the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only FACING turns with the rotation; LIT is kept.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Returns the blockstate with the given mirror of the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror becomes a rotation for the current facing and is applied to the whole state
        // through m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be listed here for the default state and placement to set them.
        pBuilder.m_61104_(FACING, LIT);
    }


    @Nullable
    protected static <T extends BlockEntity> BlockEntityTicker<T> createFreezingMachineTicker(
            Level pLevel,
            BlockEntityType<T> pServerType,
            BlockEntityType<? extends FreezingMachineBaseBlockEntity> pClientType
    ) {
        // Returns null when f_46443_ is set; otherwise m_152132_ pairs the requested type with the
        // given registered type and FreezingMachineHandler::serverTick.
        return pLevel.f_46443_ ? null : m_152132_(
                pServerType,
                pClientType,
                FreezingMachineHandler::serverTick
        );
    }

}
