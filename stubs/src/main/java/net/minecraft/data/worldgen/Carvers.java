// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.Carvers (only what the mod uses).
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;

public class Carvers {
    public static final ResourceKey<ConfiguredWorldCarver<?>> f_126848_ = key("cave");
    public static final ResourceKey<ConfiguredWorldCarver<?>> f_194741_ = key("cave_extra_underground");
    public static final ResourceKey<ConfiguredWorldCarver<?>> f_126849_ = key("canyon");

    private static ResourceKey<ConfiguredWorldCarver<?>> key(String name) {
        return ResourceKey.m_135785_(Registries.f_257003_, new ResourceLocation(name));
    }
}
