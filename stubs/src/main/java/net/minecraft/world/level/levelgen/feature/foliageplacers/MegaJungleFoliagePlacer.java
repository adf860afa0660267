// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

/**
 * Only stores the values; Minecraft's placer also lays the leaves.
 */
public class MegaJungleFoliagePlacer extends FoliagePlacer {
    private final int height;

    public MegaJungleFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }
}
