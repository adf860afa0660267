// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.FenceBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Unlike vanilla, nothing here sets the side properties from neighbouring blocks.
 */
public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(IronBarsBlock.f_52309_, false).m_61124_(IronBarsBlock.f_52310_, false).m_61124_(IronBarsBlock.f_52311_, false)
                .m_61124_(IronBarsBlock.f_52312_, false).m_61124_(IronBarsBlock.f_52313_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(IronBarsBlock.f_52309_, IronBarsBlock.f_52310_, IronBarsBlock.f_52312_, IronBarsBlock.f_52311_, IronBarsBlock.f_52313_);
    }
}
