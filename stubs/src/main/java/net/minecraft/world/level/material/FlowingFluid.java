// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.FlowingFluid (only what the mod uses).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    private final FluidState source = new FluidState(this, true);

    public FluidState m_76068_(boolean falling) {
        return source;
    }
}
