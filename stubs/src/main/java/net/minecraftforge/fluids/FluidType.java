// Stand-in for Forge 47: net.minecraftforge.fluids.FluidType (only what the mod uses).
package net.minecraftforge.fluids;

public class FluidType {
}
