// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.Noises (only what the mod uses).
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class Noises {
    public static final ResourceKey<NormalNoise.NoiseParameters> f_189256_ = ResourceKey.m_135785_(Registries.f_256865_, new ResourceLocation("surface"));
}
