/*
 * Container block backed by RobustBarrelBlockEntity. Using it opens the block entity's menu on the
 * server, removing it drops the contents, and comparators read its fill level. A six-way FACING
 * property is set opposite the placer's nearest look direction and follows structure rotation and
 * mirroring.
 */
package adbreak.shadowlands.block.regular;

import adbreak.shadowlands.entity.blockentity.structure.RobustBarrelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Barrel holding boss loot, placed by structures facing up with a loot table.
 */
public class BlockRobustBarrel extends BaseEntityBlock {

    /**
     * The standard six-direction facing property, shared with vanilla blocks.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public BlockRobustBarrel(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client answers at once; only the server opens the menu.
        if (pLevel.m_5776_()) return InteractionResult.SUCCESS;
        // If no barrel block entity is found, nothing opens, but the use is still consumed.
        if (pLevel.m_7702_(pPos) instanceof RobustBarrelBlockEntity barrel) {
            pPlayer.m_5893_(barrel);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different block spills the contents; a change to FACING alone keeps
        // them.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            if (pLevel.m_7702_(pPos) instanceof RobustBarrelBlockEntity barrel) {
                // Drops every slot as items, then tells neighbours that the output signal changed.
                Containers.m_19002_(pLevel, pPos, barrel);
                pLevel.m_46717_(pPos, this);
            }
            // Called after dropping, so the block entity goes away only once its items are out.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RobustBarrelBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public boolean m_7278_(BlockState pState) {
        // Turns on comparator output, which is then read through the next method.
        return true;
    }

    @Override
    public int m_6782_(BlockState pState, Level pLevel, BlockPos pPos) {
        // Computed from the block entity's slots; with no container block entity at the position,
        // the helper gives 0.
        return AbstractContainerMenu.m_38918_(pLevel.m_7702_(pPos));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Opposite of the direction the placer looks closest to: looking down at the floor places
        // the barrel facing up.
        return this.m_49966_().m_61124_(FACING, pContext.m_7820_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation turns only horizontal facings; up and down stay as they are.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into the matching rotation of the current facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}
