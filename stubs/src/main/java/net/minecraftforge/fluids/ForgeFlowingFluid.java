// Stand-in for Forge 47: net.minecraftforge.fluids.ForgeFlowingFluid (only what the mod uses).
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends FluidType> fluidType;

    protected ForgeFlowingFluid(Properties properties) {
        this.fluidType = properties.fluidType;
    }

    @Override
    public FluidType getFluidType() {
        return fluidType.get();
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;

        /**
         * Keeps only the fluid type; the still and flowing fluids and each setter below are
         * ignored, while Forge stores them for the fluid's bucket, block and flow behavior.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
        }

        public Properties bucket(Supplier<? extends Item> bucket) {
            return this;
        }

        public Properties block(Supplier<? extends LiquidBlock> block) {
            return this;
        }

        public Properties slopeFindDistance(int value) {
            return this;
        }

        public Properties levelDecreasePerBlock(int value) {
            return this;
        }
    }
}
