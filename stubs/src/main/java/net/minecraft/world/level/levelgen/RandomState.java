// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.RandomState (only what the mod uses).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
    public Climate.Sampler m_224579_() {
        return null;
    }
}
