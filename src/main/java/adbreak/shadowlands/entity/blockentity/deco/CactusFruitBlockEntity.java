/*
 * Block entity that holds a single shadowEnergy integer: addEnergy adds to it, getShadowEnergy
 * reads it, and the two tag methods store it under "ShadowEnergyContent" and read it back from
 * that key after the superclass has handled the tag.
 */
package adbreak.shadowlands.entity.blockentity.deco;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CactusFruitBlockEntity extends BlockEntity {

    private int shadowEnergy;

    public CactusFruitBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.CACTUS_FRUIT.get(), pPos, pBlockState);
    }

    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        this.shadowEnergy = pTag.m_128451_("ShadowEnergyContent");
    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        pTag.m_128405_("ShadowEnergyContent", shadowEnergy);
    }

    /**
     * Adds with no bound or sign check, so a negative argument lowers the total and sums past
     * Integer.MAX_VALUE wrap around.
     */
    public void addEnergy(int energy) {
        this.shadowEnergy += energy;
    }

    public int getShadowEnergy() {
        return shadowEnergy;
    }
}
