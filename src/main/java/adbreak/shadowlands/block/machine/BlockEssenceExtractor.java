/*
 * Defines a horizontally facing machine block with a LIT flag, backed by an
 * EssenceExtractorBlockEntity whose ticking is handed to EssenceExtractorTicker.serverTick. The
 * constructor sets the default state, and m_7926_ registers FACING and LIT so that state and the
 * placement, rotation and mirror methods can use them. Using the block opens the block entity as a
 * menu, and placing a named stack copies the name onto it. When the block is replaced by a
 * different block, the held items are dropped before the parent's removal runs. A signal value is
 * read from the block entity through AbstractContainerMenu.m_38918_.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorBlockEntity;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorTicker;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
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

public class BlockEssenceExtractor extends BaseEntityBlock {
    /**
     * FACING and LIT are the shared property instances from the library classes; they must be
     * registered in m_7926_, or setting them on a state would throw.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    /**
     * The property chain fixes map colour, instrument, sound and the two values 2.1F and 30.0F
     * given to m_60913_; the default state then faces NORTH with LIT false.
     */
    public BlockEssenceExtractor(){
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283818_)
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60999_()
                .m_60913_(2.1F,30.0F));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, Boolean.valueOf(false)));
    }

    /**
     * Starts from the default state, so a newly placed block is always unlit, and takes FACING
     * from the context's direction passed through m_122424_.
     */
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    /**
     * Returns the blockstate with the given rotation from the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only FACING is rotated; LIT keeps its value.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Returns the blockstate with the given mirror of the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation for the current facing, and that rotation is
        // applied to the whole state through m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT);
    }

    /**
     * Each placed block gets its own new EssenceExtractorBlockEntity at its position.
     */
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new EssenceExtractorBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Passes the registered ESSENCE_EXTRACTOR type as the expected type, so the helper can
        // compare it with the type being asked about.
        return createExtractorTicker(pLevel, pBlockEntityType, ModBlockEntities.ESSENCE_EXTRACTOR.get());
    }



    private static <T extends BlockEntity> BlockEntityTicker<T> createExtractorTicker(
            Level pLevel,
            BlockEntityType<T> pServerType,
            BlockEntityType<? extends EssenceExtractorBlockEntity> pClientType
    ) {
        // When the level's f_46443_ flag is set, no ticker is returned, so serverTick only runs on
        // levels where the flag is clear; otherwise m_152132_ pairs the two types with the tick
        // method.
        return pLevel.f_46443_ ? null : m_152132_(
                pServerType,
                pClientType,
                EssenceExtractorTicker::serverTick);
    }


    private void openContainer(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // If the position holds no block entity, or one of another class, nothing opens.
        if (blockentity instanceof EssenceExtractorBlockEntity essenceExtractorBlockEntity) {
            pPlayer.m_5893_(essenceExtractorBlockEntity);
        }
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // A level with f_46443_ set just reports SUCCESS without touching the block entity; the
        // other side opens the menu and reports CONSUME.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            this.openContainer(pLevel, pPos, pPlayer);
            return InteractionResult.CONSUME;
        }
    }

    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Only stacks for which m_41788_ holds pass their m_41786_ value to the block entity;
        // other placements leave it as created.
        if (pStack.m_41788_()) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof EssenceExtractorBlockEntity) {
                ((EssenceExtractorBlockEntity)blockentity).m_58638_(pStack.m_41786_());
            }
        }

    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Cleanup runs only when the new state is not of this block, so a change that keeps the
        // block, such as toggling LIT or FACING, keeps the block entity and its items.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof EssenceExtractorBlockEntity) {
                if (pLevel instanceof ServerLevel) {
                    // Items are spawned only on a ServerLevel; on other levels the block entity is
                    // left as it is.
                    Containers.m_19002_(pLevel, pPos, (EssenceExtractorBlockEntity)blockentity);
                }

                // Neighbours are told about the change through m_46717_ after the contents have
                // been dropped.
                pLevel.m_46717_(pPos, this);
            }

            // The parent call is inside the check, so its removal logic also runs only when the
            // block itself changes.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    public boolean m_7278_(BlockState pState) {
        return true;
    }

    public int m_6782_(BlockState pBlockState, Level pLevel, BlockPos pPos) {
        // The value is computed from whatever block entity sits at the position; m_7278_ returning
        // true is what enables this reading.
        return AbstractContainerMenu.m_38918_(pLevel.m_7702_(pPos));
    }

    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock otherwise defaults to an invisible render shape, so this is needed for
        // the block model to draw.
        return RenderShape.MODEL;
    }

}
