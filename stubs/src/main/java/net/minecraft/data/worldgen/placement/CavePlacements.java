// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.placement.CavePlacements (only what the mod uses).
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CavePlacements {
    public static final ResourceKey<PlacedFeature> f_195245_ = key("cave_vines");
    public static final ResourceKey<PlacedFeature> f_195250_ = key("spore_blossom");

    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation(name));
    }
}
