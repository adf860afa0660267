// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.ButtonBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ButtonBlock extends HorizontalDirectionalBlock {
    private static final EnumProperty<AttachFace> FACE = EnumProperty.m_61587_("face", AttachFace.class);
    private static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");

    /**
     * Only properties is used; Minecraft keeps the other three for sounds, press time and arrow
     * presses.
     */
    public ButtonBlock(Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(POWERED, false).m_61124_(FACE, AttachFace.WALL));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, POWERED, FACE);
    }
}
