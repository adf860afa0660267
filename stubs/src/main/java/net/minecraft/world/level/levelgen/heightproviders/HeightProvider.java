// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.heightproviders.HeightProvider (only what the mod uses).
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public abstract class HeightProvider {
    public abstract int m_213859_(RandomSource random, WorldGenerationContext context);
}
