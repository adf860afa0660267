/*
 * Closed temporary tower door that players open by using it. On the server the block's
 * TowerDoorBlockEntityTemporaryClose decides through attemptOpen, and a refusal sends the player a
 * missing-knowledge display. No ticker is registered, so the block does nothing over time on its
 * own.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.entity.blockentity.structure.ClosedTowerDoorBase;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityTemporaryClose;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Temporary closed tower door
 */
public class BlockTowerDoorTemporary extends BaseEntityBlock {

    public BlockTowerDoorTemporary(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, Level level, @NotNull BlockPos pPos, Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // Only the server runs the open check. On the client, or when no ClosedTowerDoorBase is at
        // this position, the call falls straight through to the default result.
        if (!level.m_5776_()) {
            BlockEntity blockEntity = level.m_7702_(pPos);
            if (blockEntity instanceof ClosedTowerDoorBase towerDoor) {
                if (towerDoor.attemptOpen(pPlayer)) {
                    return InteractionResult.SUCCESS;
                }
                // Reached only when attemptOpen returned false. After the message, the default
                // result is still returned rather than SUCCESS.
                DisplayKnowledge.displayMissingKnowledgeToPlayer(pPlayer, 3);
            }
        }
        return super.m_6227_(pState, level, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The use handler expects this entity to be a ClosedTowerDoorBase.
        return new TowerDoorBlockEntityTemporaryClose(pPos, pState);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }
}
