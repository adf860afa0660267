// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer {
    private final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }
}
