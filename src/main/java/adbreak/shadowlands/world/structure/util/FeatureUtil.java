package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class FeatureUtil {

    /**
     * Y is unchanged: an origin of (16, 64, 32) gives (23, 64, 39).
     */
    public static BlockPos centerOfChunkRounded(FeaturePlaceContext<?> context) {
        // Offset the origin by 7 blocks on x and z
        return context.m_159777_().m_7918_(7, 0 ,7);
    }
}
