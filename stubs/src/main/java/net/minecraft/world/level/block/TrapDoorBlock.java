// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.TrapDoorBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    private static final EnumProperty<Half> HALF = StairBlock.f_56842_;
    private static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
    private static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");

    /**
     * The BlockSetType is ignored here; Minecraft's TrapDoorBlock keeps it for its open and close
     * sounds.
     */
    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(OPEN, false).m_61124_(HALF, Half.BOTTOM)
                .m_61124_(POWERED, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, OPEN, HALF, POWERED, BlockStateProperties.f_61362_);
    }
}
