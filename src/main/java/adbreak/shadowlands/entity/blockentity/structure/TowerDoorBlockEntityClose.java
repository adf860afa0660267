/*
 * Closed tower door that opens into the default state of TOWER_DOOR_OPEN. The knowledge check and
 * neighbour spreading come from ClosedTowerDoorBase.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TowerDoorBlockEntityClose extends ClosedTowerDoorBase {

    public TowerDoorBlockEntityClose(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.TOWER_DOOR.get(), pPos, pBlockState);
    }

    @Override
    protected BlockState getOpenDoor() {
        return ModBlocks.TOWER_DOOR_OPEN.get().m_49966_();
    }
}
