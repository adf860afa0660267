package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.data.ModBlockTags;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fills spheres or bottom half spheres with block states picked at random by weight, one pick per
 * placed position.
 */
public class SphereUtil {

    /**
     * An entry whose block matches this block is still picked by weight but places nothing, so its
     * weight acts as a chance to leave that position untouched.
     */
    public static final BlockState PLACE_NOTHING_STATE = Blocks.f_50016_.m_49966_();
    public static final Predicate<BlockState> REPLACE_ANY = state -> true;
    /**
     * Replaces only states that pass this check and are not tagged BOSS_DESTROY_IMMUNE.
     */
    public static final Predicate<BlockState> REPLACE_MOTION_BLOCKING_DESTROYABLE = state
            -> state.m_280555_() && !state.m_204336_(ModBlockTags.BOSS_DESTROY_IMMUNE);

    /**
     * Use this to place a full sphere.
     * You can pass blockstate (PLACE_NOTHING_STATE) as an entry to add a chance to skip a spawn
     *
     * @param level       ServerLevelAccessor
     * @param rand        Random source
     * @param radius      radius of the sphere
     * @param pos         center point of the sphere
     * @param blockStates weighted entries to place blockstates from
     */
    public static void placeFullSphere(ServerLevelAccessor level, RandomSource rand, double radius, BlockPos pos,
                                       List<WeightedEntryBlockState> blockStates) {
        placeFullSphere(level, rand, radius, pos, blockStates, REPLACE_ANY);
    }

    public static void placeFullSphere(ServerLevelAccessor level, RandomSource rand, double radius, BlockPos pos,
                                       List<WeightedEntryBlockState> blockStates,
                                       Predicate<BlockState> canReplace) {
        // Widening by half a block rounds the edge. Radius 2 becomes 2.5 and radiusSq 6.25, so
        // (2,1,1) with dSq 6 is filled but (2,2,0) with dSq 8 is not; ceilRadius is 3.
        radius += 0.5;
        double radiusSq = radius * radius;
        int ceilRadius = (int) Math.ceil(radius);
        // Computed once and reused for every pick in the sphere.
        int totalWeight = WeightedRandom.m_146312_(blockStates);

        // Only the positive octant is scanned and each hit is mirrored eight ways. Where x, y or z
        // is 0, mirrored calls land on the same position, so it gets several picks and the last
        // placement wins. The centre gets eight picks, and canReplace is tested against what an
        // earlier pick placed.
        for (int x = 0; x <= ceilRadius; x++) {
            for (int y = 0; y <= ceilRadius; y++) {
                for (int z = 0; z <= ceilRadius; z++) {
                    // Squared distances are compared, so no square root is needed.
                    double dSq = lengthSq(x, y, z);
                    if (dSq > radiusSq) {
                        continue;
                    }
                    // it may seem weird but instead of looping through 2x2x2 space, I'll place all 8 blocks here
                    placeSphereBlock(pos, x, y, z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, -x, y, z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, x, -y, z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, x, y, -z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, -x, -y, z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, x, -y, -z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, -x, y, -z, level, rand, blockStates, totalWeight, canReplace);
                    placeSphereBlock(pos, -x, -y, -z, level, rand, blockStates, totalWeight, canReplace);
                }
            }
        }
    }

    /**
     * Use pos in the middle of where you want the bottom sphere part to be.
     * This will place the sphere half at said position. The flat (topside) part of the
     * half sphere will be on the same y level as pos and below.
     *
     * @param level       ServerLevelAccessor
     * @param rand        Random source
     * @param radius      radius of the sphere
     * @param pos         center point of the half sphere
     * @param blockStates weighted entries to place blockstates from
     */
    public static void placeHalfSphereBottom(ServerLevelAccessor level, RandomSource rand, double radius, BlockPos pos,
                                             List<WeightedEntryBlockState> blockStates) {
        placeHalfSphereBottom(level, rand, radius, pos, blockStates, REPLACE_ANY);
    }

    /**
     * Unlike the full sphere, this scans every position once. y runs only from -ceilRadius to 0,
     * so the flat face is at pos's y and the dome lies below it.
     */
    public static void placeHalfSphereBottom(
            ServerLevelAccessor level,
            RandomSource rand,
            double radius,
            BlockPos pos,
            List<WeightedEntryBlockState> blockStates,
            Predicate<BlockState> canReplace) {
        // Same half block widening as the full sphere.
        radius += 0.5;
        double radiusSq = radius * radius;
        int ceilRadius = (int) Math.ceil(radius);
        int totalWeight = WeightedRandom.m_146312_(blockStates);

        for (int x = -ceilRadius; x <= ceilRadius; x++) {
            // start from lowest point of the sphere
            // and go up to y 0 (also check y 0, I want the flat side on y 0 level)
            for (int y = -ceilRadius; y <= 0; y++) {
                for (int z = -ceilRadius; z <= ceilRadius; z++) {
                    double dSq = lengthSq(x, y, z);
                    if (dSq > radiusSq) {
                        continue;
                    }
                    placeSphereBlock(pos, x, y, z, level, rand, blockStates, totalWeight, canReplace);
                }
            }
        }
    }

    /**
     * @param centerPos          blockPos in the center of the sphere
     * @param radius             radius in blocks (no sqrt because of optimization, you do that in calling method)
     * @param blockPosAction     action to perform at sphere position (if position is inside sphere)
     * @return                   did the executing of action at sphere position succeed
     */
    public static boolean executeInSphereTopToBottom(BlockPos centerPos, int radius, Function<BlockPos, Boolean> blockPosAction) {
        boolean success = false;
        // Unlike the placing methods, the radius is not widened. Radius 2 includes (2,0,0) with
        // dSq 4 but not (2,1,0) with dSq 5.
        int radiusSq = radius * radius;
        // For each x slice, y descends from top to bottom before x advances, so the order is top
        // down only within a slice.
        for (int x = -radius; x <= radius; x++) {
            // start from top y = radius
            for (int y = radius; y > -radius - 1; y--) {
                for (int z = -radius; z <= radius; z++) {
                    double dSq = lengthSq(x, y, z);
                    if (dSq > radiusSq) {
                        continue;
                    }
                    BlockPos currentPos = new BlockPos(centerPos.m_7918_(x, y, z));
                    // The action runs on every position inside the sphere, whatever earlier
                    // results were. The result is true if any call returned true. A null return
                    // throws when unboxed.
                    if (blockPosAction.apply(currentPos) && !success) {
                        success = true;
                    }
                }
            }
        }
        return success;
    }

    /**
     * Makes one weighted pick. If the pick is empty, or it is the skip block, the position is left
     * as it is.
     */
    private static void placeSphereBlock(BlockPos pos, int x, int y, int z, ServerLevelAccessor level, RandomSource rand,
                                         List<WeightedEntryBlockState> blockStates, int totalWeight,
                                         Predicate<BlockState> canReplace) {
        Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216825_(rand, blockStates, totalWeight);
        blockStateOpt.ifPresent(blockState -> {
            BlockState state = blockState.getBlockState();
            // Compares blocks, not states, so any state of the skip block counts as a skip.
            if (!state.m_60713_(PLACE_NOTHING_STATE.m_60734_())) {
                BlockPos placePos = pos.m_7918_(x, y, z);
                // The predicate sees the block currently at the target position.
                if (canReplace.test(level.m_8055_(placePos))) {
                    // Flag 3 updates neighbours and sends the change to clients.
                    level.m_7731_(placePos, state, 3);
                }
            }
        });
    }

    private static double lengthSq(double x, double y, double z) {
        return x * x + y * y + z * z;
    }

}
