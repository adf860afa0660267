/*
 * Picks a configured tree for shadow wood saplings. A coin flip chooses between two keys for the
 * 2×2 large tree, and another coin flip chooses between two keys for the regular tree. The flower
 * flag plays no part in either choice.
 */
package adbreak.shadowlands.world.feature.plants;

import adbreak.shadowlands.data.ModConfiguredFeatureKeys;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class ShadowWoodTreeGenerator extends AbstractMegaTreeGrower {

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource pRandom) {
        // Each large variant has a 50% chance.
        return pRandom.m_188499_() ? ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_LARGE_1 : ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_LARGE_2;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // This branch picks between two differently named keys, each with a 50% chance.
        return pRandom.m_188499_() ?
                ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_REGULAR_1 :
                ModConfiguredFeatureKeys.SHADOWTREE_REGULAR_2;
    }
}
