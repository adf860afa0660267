// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.IronBarsBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class IronBarsBlock extends Block {
    public static final BooleanProperty f_52309_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_52310_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_52311_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_52312_ = BooleanProperty.m_61465_("west");
    public static final BooleanProperty f_52313_ = BlockStateProperties.f_61362_;

    public IronBarsBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52309_, false).m_61124_(f_52310_, false).m_61124_(f_52311_, false)
                .m_61124_(f_52312_, false).m_61124_(f_52313_, false));
    }

    public final boolean m_54217_(BlockState state, boolean sturdy) {
        // Minecraft also attaches to any block in the walls tag, which this test never does.
        return !state.m_60795_() && sturdy || state.m_60734_() instanceof IronBarsBlock;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52309_, f_52310_, f_52312_, f_52311_, f_52313_);
    }
}
