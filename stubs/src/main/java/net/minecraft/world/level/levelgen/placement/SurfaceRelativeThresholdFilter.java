// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.SurfaceRelativeThresholdFilter (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceRelativeThresholdFilter extends PlacementModifier {
    private final Heightmap.Types heightmap;
    private final int minInclusive;
    private final int maxInclusive;

    private SurfaceRelativeThresholdFilter(Heightmap.Types heightmap, int minInclusive, int maxInclusive) {
        this.heightmap = heightmap;
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /**
     * Only stores its arguments; unlike Minecraft, this stub filters out no position, whatever its
     * height.
     */
    public static SurfaceRelativeThresholdFilter m_191930_(Heightmap.Types heightmap, int minInclusive, int maxInclusive) {
        return new SurfaceRelativeThresholdFilter(heightmap, minInclusive, maxInclusive);
    }
}
