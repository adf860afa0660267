// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.NoiseRouterData (only what the mod uses).
package net.minecraft.world.level.levelgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class NoiseRouterData {
    /**
     * Both builders ignore their arguments and return a router holding only a label, whereas
     * Minecraft's build routers of density functions from the given lookups.
     */
    protected static NoiseRouter m_255262_(HolderGetter<DensityFunction> densityFunctions, HolderGetter<NormalNoise.NoiseParameters> noises, boolean large, boolean amplified) {
        return new NoiseRouter("overworld");
    }

    protected static NoiseRouter m_255104_(HolderGetter<DensityFunction> densityFunctions) {
        return new NoiseRouter("end");
    }
}
