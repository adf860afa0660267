/*
 * Open tower door that stays open for 120 ticks once its timer is armed. It then puts back the
 * default TOWER_DOOR state, the block that TowerDoorBlockEntityClose replaces when opened.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TowerDoorBlockEntityOpen extends OpenedTowerDoorBase {
    public TowerDoorBlockEntityOpen(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.TOWER_DOOR_OPEN.get(), pPos, pBlockState);
    }

    @Override
    protected int getMaxOpenTicks() {
        return 120;
    }

    @Override
    protected BlockState getBlockToPlaceOnClose() {
        return ModBlocks.TOWER_DOOR.get().m_49966_();
    }
}
