// Stand-in for Minecraft 1.20.1: net.minecraft.tags.FluidTags (only what the mod uses).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = m_203848_("water");
    public static final TagKey<Fluid> f_13132_ = m_203848_("lava");

    private static TagKey<Fluid> m_203848_(String name) {
        return TagKey.m_203882_(Registries.f_256808_, new ResourceLocation(name));
    }
}
