// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.Fluid (only what the mod uses).
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.fluids.FluidType;

public class Fluid {
    private final FluidState defaultFluidState = new FluidState(this, false);

    public final FluidState m_76145_() {
        return defaultFluidState;
    }

    public Holder.Reference<Fluid> m_205069_() {
        return BuiltInRegistries.getOrCreate(Registries.f_256808_).m_203693_(this);
    }

    public int m_6718_(LevelReader level) {
        return 5;
    }

    // Plain: vanilla fluids carry no Forge fluid type here.
    public FluidType getFluidType() {
        return null;
    }
}
