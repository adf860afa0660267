// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.features.VegetationFeatures (only what the mod uses).
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class VegetationFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195176_ = key("patch_brown_mushroom");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195177_ = key("patch_red_mushroom");

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation(name));
    }
}
