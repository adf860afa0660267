// Stand-in for Forge 47: net.minecraftforge.fluids.FluidInteractionRegistry (only what the mod uses).
package net.minecraftforge.fluids;

public class FluidInteractionRegistry {
    public static class InteractionInformation {
    }
}
