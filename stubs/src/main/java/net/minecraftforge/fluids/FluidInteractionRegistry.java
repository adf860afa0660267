// Stand-in for Forge 47: net.minecraftforge.fluids.FluidInteractionRegistry (only what the mod uses).
package net.minecraftforge.fluids;

import java.util.function.Function;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class FluidInteractionRegistry {
    // Fluids do not flow here, so the interactions are not kept.
    public static void addInteraction(FluidType source, InteractionInformation information) {
    }

    public record InteractionInformation(FluidType type, Function<FluidState, BlockState> getState) {
    }
}
