/*
 * Opens a closed door block only after a knowledge check, then replaces it and any touching
 * closed-door blocks with the open state that the subclass supplies. attemptOpen runs the check
 * and calls openDoor. openDoor sets its own block, then recurses through the 3x3x3 neighbourhood,
 * so a multi-block door opens at once.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ClosedTowerDoorBase extends BlockEntity {
    protected ClosedTowerDoorBase(BlockEntityType<? extends ClosedTowerDoorBase> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }


    /**
     * Returns true only when hasKnowledge passes for this player with argument 3 and the door was
     * opened. Otherwise nothing changes and it returns false.
     */
    public boolean attemptOpen(Player player) {
        if(KnowledgeAccess.hasKnowledge(player, 3)) {
            openDoor();
            return true;
        }

        return false;
    }

    public void openDoor() {
        assert f_58857_ != null;

        BlockPos pos = m_58899_();
        // This block is replaced before the neighbour loop runs. Neighbours revisit this position,
        // so the recursion ends only once the lookup here no longer yields a ClosedTowerDoorBase.
        f_58857_.m_7731_(pos, getOpenDoor(), 2);

        // Open all adjacent closed door blocks so the whole door opens at once
        for(int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    // Offsets run -1..1 on each axis, giving 27 positions including (0,0,0), this
                    // block itself. Edges and corners count as touching.
                    BlockEntity blockEntity = f_58857_.m_7702_(pos.m_7918_(x, y, z));
                    if(blockEntity instanceof ClosedTowerDoorBase towerDoor) {
                        towerDoor.openDoor();
                    }
                }
            }
        }
    }

    protected abstract BlockState getOpenDoor();
}
