/*
 * Horizontal block that turns to face whoever places it and defaults to north.
 */
package adbreak.shadowlands.block.regular;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A block that faces the player who places it (decorative bookshelves and models).
 */
public class BlockHorizontal extends HorizontalDirectionalBlock {

    public BlockHorizontal(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Uses the opposite of the placer's horizontal direction: a player looking north gets a
        // block facing south, toward them.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registering the facing property here is what lets the constructor and placement set it.
        pBuilder.m_61104_(f_54117_);
    }
}
