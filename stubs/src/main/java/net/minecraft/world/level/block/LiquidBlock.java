// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.LiquidBlock (only what the mod uses).
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = IntegerProperty.m_61631_("level", 0, 15);
    public static final VoxelShape f_54690_ = Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 0.5, 1.0);
    private final Supplier<? extends FlowingFluid> fluid;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
        m_49959_(m_49966_().m_61124_(f_54688_, 0));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // The level is ignored; Minecraft maps each level to a source or a flowing fluid state.
        return fluid.get().m_76068_(false);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54688_);
    }
}
