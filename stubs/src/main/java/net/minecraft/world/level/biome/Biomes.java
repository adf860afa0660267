// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Biomes (only what the mod uses).
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48209_ = register("nether_wastes");
    public static final ResourceKey<Biome> f_48199_ = register("soul_sand_valley");
    public static final ResourceKey<Biome> f_48200_ = register("crimson_forest");
    public static final ResourceKey<Biome> f_48201_ = register("warped_forest");

    private static ResourceKey<Biome> register(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name));
    }
}
