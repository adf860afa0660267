// Stand-in for Forge 47: net.minecraftforge.fluids.FluidInteractionRegistry (only what the mod uses).
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class FluidInteractionRegistry {
    private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new HashMap<>();

    public static synchronized void addInteraction(FluidType source, InteractionInformation information) {
        INTERACTIONS.computeIfAbsent(source, s -> new ArrayList<>()).add(information);
    }

    public record InteractionInformation(FluidType type, Function<FluidState, BlockState> getState) {
    }
}
