/*
 * Spawner that fires when a player comes near, keeping a tick counter and a search radius that
 * SpawnerReachHandler reads and updates each server tick. Both values are saved alongside the base
 * settings, so a reload resumes the same countdown and radius.
 */
package adbreak.shadowlands.entity.blockentity.spawner;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerReachBlockEntity extends SpawnerBlockEntityBase {

    /**
     * Preset search radii; DISTANCE_DEFAULT is the starting value of checkPlayerDistance.
     */
    public static final double DISTANCE_DEFAULT = 20.0;
    public static final double DISTANCE_BOSS = 40.0;
    public static final double DISTANCE_BOSS_FAR_AWAY = 80.0;

    /**
     * Ticks counted since the last player check; the handler resets it to 0 when it reaches the
     * interval.
     */
    private int checkPlayerTicks;
    private double checkPlayerDistance = DISTANCE_DEFAULT;

    public SpawnerReachBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SPAWNER_REACH.get(), pPos, pBlockState);
    }

    protected SpawnerReachBlockEntity(BlockEntityType<?> type, BlockPos pPos, BlockState pBlockState) {
        super(type, pPos, pBlockState);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        checkPlayerTicks = pTag.m_128451_("checkPlayerTicks");
        checkPlayerDistance = pTag.m_128459_("checkPlayerDistance");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        pTag.m_128405_("checkPlayerTicks", checkPlayerTicks);
        pTag.m_128347_("checkPlayerDistance", checkPlayerDistance);
    }

    public int getCheckPlayerTicks() {
        return checkPlayerTicks;
    }

    public void setCheckPlayerTicks(int checkPlayerTicks) {
        this.checkPlayerTicks = checkPlayerTicks;
    }

    /**
     * Fixed at 20 ticks, so together with the handler's reset a player check runs on every 20th
     * server tick.
     */
    public int getCheckPlayerTickInterval() {
        return 20;
    }

    public double getCheckPlayerDistance() {
        return checkPlayerDistance;
    }

    public void setCheckPlayerDistance(double checkPlayerDistance) {
        this.checkPlayerDistance = checkPlayerDistance;
    }
}
