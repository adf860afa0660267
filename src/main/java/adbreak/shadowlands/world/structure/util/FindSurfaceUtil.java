/*
 * Scans downward from a start position for a spot whose block below meets a condition and whose
 * own state passes a Fluids.f_76191_ test. Each search returns the position where it stopped. If
 * it reaches the floor without a match, it returns that floor position, and didFindPosition tells
 * the two cases apart by checking whether y is still above the floor. The default floor is three
 * above level.m_141937_().
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class FindSurfaceUtil {

    public static BlockPos findSurfaceWithoutFluid(BlockPos blockpos, LevelAccessor worldgenlevel, TagKey<Block> surfaceTag) {
        return findSurfaceWithoutFluid(blockpos, worldgenlevel, surfaceTag, worldgenlevel.m_141937_() + 3);
    }

    /**
     * Returns the position above a block in surfaceTag, not the tagged block itself. A start at or
     * below yMin is returned unchanged without any check.
     */
    public static BlockPos findSurfaceWithoutFluid(BlockPos blockpos, LevelAccessor worldgenlevel, TagKey<Block> surfaceTag, int yMin) {
        for(; blockpos.m_123342_() > yMin; blockpos = blockpos.m_7495_()) {
            if (!worldgenlevel.m_46859_(blockpos.m_7495_())) {
                BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
                // m_142433_ tests the state at blockpos itself, so the fluid condition applies to
                // the cell being returned, not to the block below it.
                if (blockstate.m_204336_(surfaceTag) && worldgenlevel.m_142433_(blockpos, (state) -> {
                    return state.m_192917_(Fluids.f_76191_);
                })) {
                    return blockpos;
                }
            }
        }
        return blockpos;
    }

    /**
     * Runs the same scan with the default floor, but accepts any block below that passes the
     * m_46859_ check and fails m_60795_, whatever its tag.
     */
    public static BlockPos findSurfaceWithoutFluid(BlockPos blockpos, LevelAccessor level) {
        for(; blockpos.m_123342_() > level.m_141937_() + 3; blockpos = blockpos.m_7495_()) {
            if (!level.m_46859_(blockpos.m_7495_())) {
                BlockState blockstate = level.m_8055_(blockpos.m_7495_());
                if (!blockstate.m_60795_() && level.m_142433_(blockpos, (state) -> {
                    return state.m_192917_(Fluids.f_76191_);
                })) {
                    return blockpos;
                }
            }
        }
        return blockpos;
    }

    public static BlockPos findNonAirWithoutFluid(BlockPos blockpos, LevelAccessor level) {
        return findNonAirWithoutFluid(blockpos, level, level.m_141937_() + 3);
    }

    /**
     * Also requires the state at blockpos to pass m_60795_ while the block below fails it.
     */
    public static BlockPos findNonAirWithoutFluid(BlockPos blockpos, LevelAccessor worldgenlevel, int yMin) {
        for(; blockpos.m_123342_() > yMin; blockpos = blockpos.m_7495_()) {
            if (!worldgenlevel.m_46859_(blockpos.m_7495_())) {
                BlockState above = worldgenlevel.m_8055_(blockpos);
                BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
                if (above.m_60795_() && !blockstate.m_60795_() && worldgenlevel.m_142433_(blockpos, (state) -> {
                    return state.m_192917_(Fluids.f_76191_);
                })) {
                    return blockpos;
                }
            }
        }
        return blockpos;
    }

    public static boolean didFindPosition(BlockPos pos, LevelAccessor level) {
        return didFindPosition(pos, level.m_141937_() + 3);
    }

    /**
     * A y equal to minY means the scan ran out. With minY 10, a result at y 11 counts as found and
     * one at y 10 does not.
     */
    public static boolean didFindPosition(BlockPos pos, int minY) {
        return pos.m_123342_() > minY;
    }
}
