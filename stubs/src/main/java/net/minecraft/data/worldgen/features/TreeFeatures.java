// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.features.TreeFeatures (only what the mod uses).
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class TreeFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195121_ = key("huge_brown_mushroom");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195122_ = key("huge_red_mushroom");

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(name));
    }
}
