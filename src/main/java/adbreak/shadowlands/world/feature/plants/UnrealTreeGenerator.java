/*
 * Grows unreal saplings into one fixed configured tree for the 2×2 large form and another for the
 * regular form. Neither choice uses the random source or the flower flag, so every sapling of a
 * given form grows the same configured feature.
 */
package adbreak.shadowlands.world.feature.plants;

import adbreak.shadowlands.data.ModConfiguredFeatureKeys;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class UnrealTreeGenerator extends AbstractMegaTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource pRandom) {
        return ModConfiguredFeatureKeys.UNREALTREE_LARGE;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return ModConfiguredFeatureKeys.UNREALTREE_REGULAR;
    }
}
