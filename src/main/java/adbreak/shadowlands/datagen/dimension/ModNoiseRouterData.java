/*
 * Supplies noise routers to ModNoiseSettings by delegating to inherited router factories, one
 * called with both boolean flags false.
 */
package adbreak.shadowlands.datagen.dimension;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseRouterData;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class ModNoiseRouterData extends NoiseRouterData {


    public static NoiseRouter overworldLike(HolderGetter<DensityFunction> pDensityFunctions, HolderGetter<NormalNoise.NoiseParameters> pNoiseParameters) {
        return m_255262_(pDensityFunctions, pNoiseParameters, false, false);
    }

    /**
     * Declared static, so it hides the parent method of the same name rather than overriding it.
     */
    public static NoiseRouter m_255104_(HolderGetter<DensityFunction> pDensityFunctions) {
        return NoiseRouterData.m_255104_(pDensityFunctions);
    }
}
