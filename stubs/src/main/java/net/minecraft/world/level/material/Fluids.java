// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.Fluids (only what the mod uses; plain fluids without registry ids).
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
    public static final FlowingFluid f_76193_ = new FlowingFluid() {
    };
    public static final FlowingFluid f_76195_ = new FlowingFluid() {
    };
}
