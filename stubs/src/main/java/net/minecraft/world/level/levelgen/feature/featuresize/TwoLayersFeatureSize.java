// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.featuresize;

/**
 * Only stores its three values; Minecraft's class also works out the size at each height.
 */
public class TwoLayersFeatureSize extends FeatureSize {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }
}
