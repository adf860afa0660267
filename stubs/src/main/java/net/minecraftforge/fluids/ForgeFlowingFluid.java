// Stand-in for Forge 47: net.minecraftforge.fluids.ForgeFlowingFluid (only what the mod uses).
package net.minecraftforge.fluids;

public class ForgeFlowingFluid {
    public static class Flowing {
    }
    public static class Properties {
    }
    public static class Source {
    }
}
