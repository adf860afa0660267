/*
 * Tests whether every block in a box of the world passes m_60795_, and stops at the first block
 * that fails.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class FindAirUtil {

    /**
     * The bounds are half-open: maxCorner's coordinates are excluded. Corners (0,0,0) and (2,1,2)
     * therefore test four blocks, and equal corners test none and return true. One mutable
     * position is reused for every read.
     */
    public static boolean isOnlyAir(WorldGenLevel level, BlockPos minCorner, BlockPos maxCorner) {
        int xMin = Mth.m_14143_(minCorner.m_123341_());
        int xMax = Mth.m_14167_(maxCorner.m_123341_());
        int yMin = Mth.m_14143_(minCorner.m_123342_());
        int yMax = Mth.m_14167_(maxCorner.m_123342_());
        int zMin = Mth.m_14143_(minCorner.m_123343_());
        int zMax = Mth.m_14167_(maxCorner.m_123343_());
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for(int x = xMin; x < xMax; ++x) {
            for(int y = yMin; y < yMax; ++y) {
                for(int z = zMin; z < zMax; ++z) {
                    BlockState blockstate = level.m_8055_(blockpos$mutableblockpos.m_122178_(x, y, z));
                    if (!blockstate.m_60795_()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
