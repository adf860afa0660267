// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.DoorBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoorBlock extends Block {
    private static final EnumProperty<DoubleBlockHalf> HALF = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    private static final EnumProperty<DoorHingeSide> HINGE = EnumProperty.m_61587_("hinge", DoorHingeSide.class);
    private static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
    private static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");

    /**
     * The set type is ignored; Minecraft reads from it the sounds and whether a hand can open the
     * door.
     */
    public DoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        m_49959_(m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).m_61124_(HALF, DoubleBlockHalf.LOWER)
                .m_61124_(HINGE, DoorHingeSide.LEFT).m_61124_(OPEN, false).m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HALF, HorizontalDirectionalBlock.f_54117_, OPEN, HINGE, POWERED);
    }
}
