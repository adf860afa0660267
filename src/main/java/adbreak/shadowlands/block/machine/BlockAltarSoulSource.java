/*
 * Block for an altar soul source whose AltarSoulSourceBlockEntity is both an item container and a
 * menu. Right-clicking where pLevel.f_46443_ is false opens that menu with no further checks. When
 * a different block replaces this one, the container's items drop. It has a fixed outline and
 * draws no static block model, and no ticker is defined.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.altar.AltarSoulSourceBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockAltarSoulSource extends BaseEntityBlock {

    /**
     * The box gives a centred footprint 0.4 of a block wide, from 0.3 to 0.7, and is 0.75 of a
     * block tall.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(
            0.3f, 0, 0.3f,
            0.7f, 0.75, 0.7f
    );

    public BlockAltarSoulSource(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The entity comes from the registered ALTAR_SOUL_SOURCE type, which must produce an
        // AltarSoulSourceBlockEntity for the menu and drop code to find it.
        return ModBlockEntities.ALTAR_SOUL_SOURCE.get().m_155264_(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Returns SUCCESS when f_46443_ is true without opening anything. Opening happens in the
        // call where the flag is false, which answers CONSUME.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        else {
            openContainer(pLevel, pPos, pPlayer);
            return InteractionResult.CONSUME;
        }
    }

    private void openContainer(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // Unlike the altar centre, no knowledge check guards this menu. A missing or foreign
        // entity simply opens nothing.
        if (blockentity instanceof AltarSoulSourceBlockEntity altarSoulSourceBlockEntity) {
            pPlayer.m_5893_(altarSoulSourceBlockEntity);
        }
    }


    /**
     * Handles dropping items when destroying the block.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skips everything when pNewState still belongs to this block, so state changes keep the
        // inventory.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof AltarSoulSourceBlockEntity altarSoulSourceBlockEntity) {
                if (pLevel instanceof ServerLevel serverLevel) {
                    // Drop inventory on block break
                    Containers.m_19002_(serverLevel, pPos, altarSoulSourceBlockEntity);
                }
                pLevel.m_46717_(pPos, this);
            }
            // Runs after the drop because super.m_6810_ removes the block entity that holds the
            // items.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }
}
