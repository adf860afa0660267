/*
 * Draws a decoration block state at random from a fixed weighted table and places it at a
 * position. placeGenericDeco draws from DECO_BLOCKS using the cached total weight and writes the
 * chosen state to the level.
 */
package adbreak.shadowlands.world.structure.util;

import adbreak.shadowlands.block.ModBlocks;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CommonShadowTowerDeco {
    /**
     * Weights are relative, so an entry of 10 is drawn five times as often as one of 2. The
     * nineteen weights sum to 129, which gives each weight-10 entry a 10/129 chance per draw.
     */
    public static final List<WeightedEntryBlockState> DECO_BLOCKS = List.of(
            new WeightedEntryBlockState(Blocks.f_50256_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50033_.m_49966_(), 5),
            new WeightedEntryBlockState(Blocks.f_50255_.m_49966_(), 5),
            new WeightedEntryBlockState(Blocks.f_50077_.m_49966_(), 8),
            new WeightedEntryBlockState(ModBlocks.DECO_BOOKSHELF, 10),
            new WeightedEntryBlockState(ModBlocks.INFESTED_SAND, 4),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_BLOCK, 6),
            new WeightedEntryBlockState(ModBlocks.ALTAR_PILLAR, 10),
            new WeightedEntryBlockState(ModBlocks.SHADOWTREE_LOG, 10),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 8),
            new WeightedEntryBlockState(ModBlocks.POWDER_MACHINE, 5),

            new WeightedEntryBlockState(Blocks.f_50453_.m_49966_(), 2),
            new WeightedEntryBlockState(Blocks.f_50333_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50094_.m_49966_(), 9),
            new WeightedEntryBlockState(Blocks.f_50134_.m_49966_(), 4),
            new WeightedEntryBlockState(Blocks.f_50197_.m_49966_(), 4),
            new WeightedEntryBlockState(Blocks.f_50129_.m_49966_(), 4),
            new WeightedEntryBlockState(Blocks.f_50353_.m_49966_(), 7),
            new WeightedEntryBlockState(Blocks.f_152482_.m_49966_(), 8)

    );

    /**
     * Filled on first use and reused afterwards; DECO_BLOCKS is an immutable list, so the cached
     * sum stays valid.
     */
    private static Integer totalWeight = null;

    public static int getDecoBlocksTotalWeight() {
        if (totalWeight == null) {
            totalWeight = WeightedRandom.m_146312_(DECO_BLOCKS);
        }
        return totalWeight;
    }

    public static void placeGenericDeco(BlockPos pPos, ServerLevelAccessor pLevel, RandomSource random) {
        // Uses the cached sum instead of recomputing it on each call. If the draw comes back
        // empty, nothing is placed.
        Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216825_(random, DECO_BLOCKS, getDecoBlocksTotalWeight());
        blockStateOpt.ifPresent(blockEntry -> pLevel.m_7731_(pPos, blockEntry.getBlockState(), 3));
    }
}
