// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) {
        this.maxWaterDepth = maxWaterDepth;
    }

    /**
     * Stores the depth only; unlike Minecraft, it never filters positions.
     */
    public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) {
        return new SurfaceWaterDepthFilter(maxWaterDepth);
    }
}
