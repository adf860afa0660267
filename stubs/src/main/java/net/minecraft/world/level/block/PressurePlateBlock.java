// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.PressurePlateBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PressurePlateBlock extends Block {
    private static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");

    /**
     * Both extra arguments are ignored; Minecraft uses them for what presses the plate and for its
     * sounds.
     */
    public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) {
        super(properties);
        m_49959_(m_49966_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWERED);
    }

    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
