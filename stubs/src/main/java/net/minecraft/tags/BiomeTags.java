// Stand-in for Minecraft 1.20.1: net.minecraft.tags.BiomeTags (only what the mod uses).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_207611_ = m_203848_("is_forest");
    public static final TagKey<Biome> f_207612_ = m_203848_("is_nether");

    private static TagKey<Biome> m_203848_(String name) {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name));
    }
}
