// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.BaseFireBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock extends Block {
    protected BaseFireBlock(Properties properties) {
        super(properties);
    }

    public static BlockState m_49245_(BlockGetter level, BlockPos pos) {
        // Ignores both arguments; Minecraft checks the block below.
        return Blocks.f_50083_.m_49966_();
    }
}
