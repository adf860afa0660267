// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.HeightRangePlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight;

/**
 * Only stores the provider; Minecraft's modifier moves each position to a height the provider
 * samples, which the height providers here would give as 0.
 */
public class HeightRangePlacement extends PlacementModifier {
    private final HeightProvider height;

    private HeightRangePlacement(HeightProvider height) {
        this.height = height;
    }

    public static HeightRangePlacement m_191683_(HeightProvider height) {
        return new HeightRangePlacement(height);
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(UniformHeight.m_162034_(minInclusive, maxInclusive));
    }

    public static HeightRangePlacement m_191692_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(TrapezoidHeight.of(minInclusive, maxInclusive));
    }
}
