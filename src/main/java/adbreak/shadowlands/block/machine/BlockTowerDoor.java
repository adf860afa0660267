/*
 * Handles the closed tower door block. On the server, a right-click tries to open the door through
 * its ClosedTowerDoorBase block entity, and the player is shown missing knowledge when that fails.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.entity.blockentity.structure.ClosedTowerDoorBase;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityClose;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Closed tower door (reappearing); opens like BlockTowerDoorTemporary.
 */
public class BlockTowerDoor extends BaseEntityBlock {

    public BlockTowerDoor(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Client-side clicks, and blocks whose entity is not a ClosedTowerDoorBase, go straight to the
     * superclass result. SUCCESS is returned only when attemptOpen returns true. On failure,
     * displayMissingKnowledgeToPlayer is called with 3 and the click still falls through to the
     * superclass.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level level, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!level.m_5776_() && level.m_7702_(pPos) instanceof ClosedTowerDoorBase towerDoor) {
            if (towerDoor.attemptOpen(pPlayer)) {
                return InteractionResult.SUCCESS;
            }
            DisplayKnowledge.displayMissingKnowledgeToPlayer(pPlayer, 3);
        }
        return super.m_6227_(pState, level, pPos, pPlayer, pHand, pHit);
    }

    /**
     * Each placed door gets a new TowerDoorBlockEntityClose. The click handler acts on it only if
     * it is a ClosedTowerDoorBase.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TowerDoorBlockEntityClose(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
}
