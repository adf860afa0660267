// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.Pools (only what the mod uses).
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class Pools {
    public static final ResourceKey<StructureTemplatePool> f_127186_ = key("empty");

    private static ResourceKey<StructureTemplatePool> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256948_, new ResourceLocation(name));
    }
}
