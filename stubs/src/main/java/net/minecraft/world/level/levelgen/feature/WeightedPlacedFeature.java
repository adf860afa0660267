// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Only keeps the holder and chance, whereas Minecraft's class also rolls the chance and places the
 * feature.
 */
public class WeightedPlacedFeature {
    private final Holder<PlacedFeature> feature;
    private final float chance;

    public WeightedPlacedFeature(Holder<PlacedFeature> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }
}
