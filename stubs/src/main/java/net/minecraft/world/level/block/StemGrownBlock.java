// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.StemGrownBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StemGrownBlock extends Block {
    protected StemGrownBlock(Properties properties) {
        super(properties);
    }

    // Not in Minecraft: the mod asks a stem's fruit for its plant state, as it asks an IPlantable.
    public BlockState getPlant(BlockGetter level, BlockPos pos) {
        return m_49966_();
    }
}
