// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.core.BlockPos;
import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
    private final IntProvider radius;
    private final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    public static final class FoliageAttachment {
        /**
         * Discards all three arguments, while Minecraft's class keeps them for the foliage placer.
         */
        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
        }
    }
}
