// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.HugeMushroomBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class HugeMushroomBlock extends Block {
    public static final BooleanProperty f_54127_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_54128_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_54129_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_54130_ = BooleanProperty.m_61465_("west");
    public static final BooleanProperty f_54131_ = BooleanProperty.m_61465_("up");
    public static final BooleanProperty f_54132_ = BooleanProperty.m_61465_("down");

    public HugeMushroomBlock(Properties properties) {
        // No default state is set here; Minecraft's constructor makes all six faces true.
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54131_, f_54132_, f_54127_, f_54128_, f_54129_, f_54130_);
    }
}
