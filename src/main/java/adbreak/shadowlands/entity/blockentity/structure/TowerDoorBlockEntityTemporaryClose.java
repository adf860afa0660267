/*
 * Closed door variant whose opening places the default TOWER_DOOR_TEMPORARY_OPEN state. The
 * knowledge check and spreading to touching closed doors are shared through ClosedTowerDoorBase.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TowerDoorBlockEntityTemporaryClose extends ClosedTowerDoorBase {
    public TowerDoorBlockEntityTemporaryClose(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.TOWER_DOOR_TEMPORARY.get(), pPos, pBlockState);
    }

    @Override
    protected BlockState getOpenDoor() {
        return ModBlocks.TOWER_DOOR_TEMPORARY_OPEN.get().m_49966_();
    }
}
