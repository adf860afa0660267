/*
 * Scatters plants around an origin standing on the mod's plantable surface tag, using the same
 * roll, height bounds and spreadWidth² random attempts as the nether variant. Each placed state
 * gets a random growth stage from setRandomPlantStage. That helper and plantAtMaxAge are static so
 * that other features can reuse them. Both handle ModCropBlock ages and fall back, with a warning,
 * to the unchanged or default state for any other block.
 */
package adbreak.shadowlands.world.feature.plants;

import adbreak.shadowlands.block.plant.ModCropBlock;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.util.ShdLogger;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class CustomPlantsFeature extends Feature<CustomPlantFeatureConfiguration> {

    public CustomPlantsFeature(Codec<CustomPlantFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<CustomPlantFeatureConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        BlockPos blockpos = context.m_159777_();
        BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
        CustomPlantFeatureConfiguration config = context.m_159778_();
        RandomSource randomsource = context.m_225041_();
        // Unlike the nether variant, this gate uses the mod's own surface tag.
        if (!blockstate.m_204336_(ModBlockTags.PLANTABLE_SURFACE_BLOCKS)) {
            return false;
        } else {
            int i = blockpos.m_123342_();
            if (randomsource.m_188501_() < config.probability && i >= worldgenlevel.m_141937_() + 1 && i + 1 < worldgenlevel.m_151558_()) {
                int j = 0;
                // With spreadWidth 3 and spreadHeight 2 there are 9 attempts, with x/z offsets in
                // -2..2 and y offsets in -1..1.
                for (int k = 0; k < config.spreadWidth * config.spreadWidth; ++k) {
                    BlockPos blockpos1 = blockpos.m_7918_(
                            randomsource.m_188503_(config.spreadWidth) - randomsource.m_188503_(config.spreadWidth),
                            randomsource.m_188503_(config.spreadHeight) - randomsource.m_188503_(config.spreadHeight),
                            randomsource.m_188503_(config.spreadWidth) - randomsource.m_188503_(config.spreadWidth)
                    );
                    BlockState blockstate1 = config.f_67540_.m_213972_(randomsource, blockpos1);
                    blockstate1 = setRandomPlantStage(blockstate1, randomsource);
                    // Attempts that miss air, fall too low, or fail canSurvive are skipped
                    // silently and do not count toward success.
                    if (worldgenlevel.m_46859_(blockpos1) && blockpos1.m_123342_() > worldgenlevel.m_141937_() && blockstate1.m_60710_(worldgenlevel, blockpos1)) {
                        worldgenlevel.m_7731_(blockpos1, blockstate1, 2);
                        ++j;
                    }
                }

                return j > 0;
            } else {
                return false;
            }
        }
    }

    /**
     * The age is drawn from nextInt(maxAge + 1), so every stage from 0 through maxAge is possible;
     * a max age of 7 gives 0..7. A non-crop state comes back unchanged after a warning, and this
     * happens on every such attempt.
     */
    public static BlockState setRandomPlantStage(BlockState blockstate1, RandomSource randomsource) {
        if (blockstate1.m_60734_() instanceof ModCropBlock cropBlock) {
            // The cast to a raw Property lets the crop's age property accept an int value.
            blockstate1 = (BlockState) blockstate1.m_61124_((Property) cropBlock.m_7959_(), randomsource.m_188503_(cropBlock.m_7419_() + 1));
        } else {
            ShdLogger.warn("can not set age-property for plant %s".formatted(blockstate1));
        }
        return blockstate1;
    }

    /**
     * Starts from the block's default state and sets its age to the crop's maximum. A non-crop
     * block returns its default state after a warning.
     */
    public static BlockState plantAtMaxAge(Block block) {
        if (block instanceof ModCropBlock cropBlock) {
            BlockState blockState = block.m_49966_();
            return (BlockState) blockState.m_61124_((Property) cropBlock.m_7959_(), cropBlock.m_7419_());
        } else {
            ShdLogger.warn("can not get max age for plant %s".formatted(block));
        }
        return block.m_49966_();
    }
}
