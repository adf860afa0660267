/*
 * Keeps an open door open for a counted number of ticks, then puts back the state the subclass
 * names. initCloseTimer loads the count from getMaxOpenTicks. TowerDoorHandler decrements it each
 * server tick and calls closeDoor at zero. The count is saved as TicksOpen, so a pending close
 * survives reload.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class OpenedTowerDoorBase extends BlockEntity {
    /**
     * Starts at 0 unless initCloseTimer or a load sets it. The handler closes the door on any tick
     * that finds it at 0, so an unarmed door closes at once.
     */
    private int ticksOpen;

    public OpenedTowerDoorBase(BlockEntityType<? extends OpenedTowerDoorBase> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    public void initCloseTimer() {
        ticksOpen = getMaxOpenTicks();
    }

    protected abstract int getMaxOpenTicks();

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("TicksOpen", ticksOpen);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        ticksOpen = pTag.m_128451_("TicksOpen");
    }

    public int getTicksOpen() {
        return ticksOpen;
    }

    public void setTicksOpen(int ticksOpen) {
        this.ticksOpen = ticksOpen;
    }

    public void closeDoor() {
        assert f_58857_ != null;
        f_58857_.m_7731_(m_58899_(), getBlockToPlaceOnClose(), 2);
    }

    protected abstract BlockState getBlockToPlaceOnClose();
}
