/*
 * Temporary open door: 40 ticks after its timer is armed, it is replaced by the default state of
 * Blocks.f_50016_ instead of a closed door block. It therefore does not return to
 * TOWER_DOOR_TEMPORARY.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TowerDoorBlockEntityTemporaryOpen extends OpenedTowerDoorBase {
    public TowerDoorBlockEntityTemporaryOpen(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.TOWER_DOOR_TEMPORARY_OPEN.get(), pPos, pBlockState);
    }

    @Override
    protected int getMaxOpenTicks() {
        return 40;
    }

    @Override
    protected BlockState getBlockToPlaceOnClose() {
        return Blocks.f_50016_.m_49966_();
    }
}
