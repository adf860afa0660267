/*
 * Holds the progress of a freezing-ice block that spreads ice around itself for a bounded number
 * of placements. The constructor arms a spread when the state's SPREAD property is true.
 * FreezingIceTicker then reads isTicking and the cooldown each server tick and reports every
 * placement through onIceCreated, which stops ticking at the limit. All four fields go through
 * NBT, so an unfinished spread resumes after reload.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.block.regular.BlockFreezingIce;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FreezingIceBlockEntity extends BlockEntity {
    private boolean ticking;
    private int iceCreated;
    private int iceCooldown;
    private int maxIceToCreate;


    public FreezingIceBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.FREEZING_ICE.get(), pPos, pBlockState);
        // A SPREAD state starts a run of two placements. Otherwise the fields keep their defaults
        // (false and 0), and the ticker skips this entity.
        Boolean spreadState = pBlockState.m_61143_(BlockFreezingIce.SPREAD);
        if(spreadState) {
            initSpread(2);
        }
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);

        compound.m_128379_("TickingEnabled", this.ticking);
        compound.m_128405_("IceCreated", this.iceCreated);
        compound.m_128405_("MaxIceCreated", this.maxIceToCreate);
        // The key is SummonCooldown although the field is iceCooldown, and the load method must
        // read the same keys.
        compound.m_128405_("SummonCooldown", this.iceCooldown);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);

        this.ticking = compound.m_128471_("TickingEnabled");
        this.iceCreated = compound.m_128451_("IceCreated");
        this.maxIceToCreate = compound.m_128451_("MaxIceCreated");
        this.iceCooldown = compound.m_128451_("SummonCooldown");
    }

    /**
     * Resets the count and sets a 20-tick wait before the first placement. For example,
     * initSpread(2) yields two placements, each preceded by a cooldown.
     */
    public void initSpread(int maxIceToCreate) {
        this.maxIceToCreate = maxIceToCreate;
        this.iceCreated = 0;
        ticking = true;
        iceCooldown = 20;
    }

    public boolean isTicking() {
        return ticking;
    }

    public int getIceCreated() {
        return iceCreated;
    }

    public int getMaxIceToCreate() {
        return maxIceToCreate;
    }

    /**
     * Counts one placement and restarts the 20-tick cooldown. With a maximum of 2, the first call
     * returns false and the second returns true and clears ticking. A maximum of 0 or less ends on
     * the first call.
     */
    public boolean onIceCreated() {
        iceCreated++;
        setIceCooldown(20);
        if(iceCreated >= maxIceToCreate) {
            this.ticking = false;
            return true;
        }

        return false;
    }

    public int getIceCooldown() {
        return iceCooldown;
    }

    public void setIceCooldown(int iceCooldown) {
        this.iceCooldown = iceCooldown;
    }


}
