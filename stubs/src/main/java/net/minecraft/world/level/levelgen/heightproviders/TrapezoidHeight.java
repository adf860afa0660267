// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight (only what the mod uses).
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public class TrapezoidHeight extends HeightProvider {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private TrapezoidHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static TrapezoidHeight of(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new TrapezoidHeight(minInclusive, maxInclusive);
    }

    @Override
    public int m_213859_(RandomSource random, WorldGenerationContext context) {
        // Always 0 here; Minecraft samples between the two resolved anchors, with heights near the
        // middle more likely.
        return 0;
    }
}
