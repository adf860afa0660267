// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.WallBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;

/**
 * Nothing here sets a wall's sides or post from its neighbours, as Minecraft's placement and
 * update code does. These properties are private here, not public as in Minecraft.
 */
public class WallBlock extends Block implements SimpleWaterloggedBlock {
    private static final BooleanProperty UP = BooleanProperty.m_61465_("up");
    private static final EnumProperty<WallSide> NORTH = EnumProperty.m_61587_("north", WallSide.class);
    private static final EnumProperty<WallSide> EAST = EnumProperty.m_61587_("east", WallSide.class);
    private static final EnumProperty<WallSide> SOUTH = EnumProperty.m_61587_("south", WallSide.class);
    private static final EnumProperty<WallSide> WEST = EnumProperty.m_61587_("west", WallSide.class);

    public WallBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(UP, true).m_61124_(NORTH, WallSide.NONE).m_61124_(EAST, WallSide.NONE).m_61124_(SOUTH, WallSide.NONE)
                .m_61124_(WEST, WallSide.NONE).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(UP, NORTH, EAST, WEST, SOUTH, BlockStateProperties.f_61362_);
    }
}
