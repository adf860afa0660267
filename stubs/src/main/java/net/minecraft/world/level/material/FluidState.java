// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.FluidState (only what the mod uses).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the fluid and a source flag, with none of the level or falling properties that the
 * game's fluid states carry.
 */
public class FluidState {
    private final Fluid fluid;
    private final boolean source;

    public FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    public Fluid m_76152_() {
        return fluid;
    }

    public boolean m_76170_() {
        return source;
    }

    public boolean m_76178_() {
        return fluid == Fluids.f_76191_;
    }

    public boolean m_192917_(Fluid other) {
        return fluid == other;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return ForgeRegistries.FLUIDS.tags().getTag(tag).contains(fluid);
    }
}
