/*
 * Scatters randomly aged crop-style plants around an origin whose block below carries a vanilla
 * block tag. A probability roll and build-height bounds gate the whole patch. After that,
 * spreadWidth² random positions are tried, each getting a state from the provider with a random
 * growth stage. A state is written only where the target is air and the plant can survive there.
 */
package adbreak.shadowlands.world.feature.plants;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class CustomNetherPlantFeature extends Feature<CustomPlantFeatureConfiguration> {
    public CustomNetherPlantFeature(Codec<CustomPlantFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<CustomPlantFeatureConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        BlockPos blockpos = context.m_159777_();
        BlockState blockstate = worldgenlevel.m_8055_(blockpos.m_7495_());
        CustomPlantFeatureConfiguration config = context.m_159778_();
        RandomSource randomsource = context.m_225041_();
        // Only the block directly under the origin is tested, and scattered positions may sit on
        // other ground.
        if (!blockstate.m_204336_(BlockTags.f_13077_)) {
            return false;
        } else {
            int i = blockpos.m_123342_();
            // The origin must be at least one block above the minimum build height, and one block
            // below the maximum.
            if (randomsource.m_188501_() < config.probability && i >= worldgenlevel.m_141937_() + 1 && i + 1 < worldgenlevel.m_151558_()) {
                int j = 0;
                // The attempt count uses width squared even for the vertical spread; a width of 4
                // gives 16 tries.
                for (int k = 0; k < config.spreadWidth * config.spreadWidth; ++k) {
                    // Subtracting two draws from nextInt(w) gives offsets from -(w-1) to w-1,
                    // weighted toward zero; w = 3 gives -2..2.
                    BlockPos blockpos1 = blockpos.m_7918_(
                            randomsource.m_188503_(config.spreadWidth) - randomsource.m_188503_(config.spreadWidth),
                            randomsource.m_188503_(config.spreadHeight) - randomsource.m_188503_(config.spreadHeight),
                            randomsource.m_188503_(config.spreadWidth) - randomsource.m_188503_(config.spreadWidth)
                    );
                    BlockState blockstate1 = config.f_67540_.m_213972_(randomsource, blockpos1);
                    // The stage helper is shared with CustomPlantsFeature; it logs a warning for
                    // any state whose block is not a ModCropBlock.
                    blockstate1 = CustomPlantsFeature.setRandomPlantStage(blockstate1, randomsource);
                    // canSurvive lets the plant's own rules decide whether the ground under each
                    // scattered spot is acceptable.
                    if (worldgenlevel.m_46859_(blockpos1) && blockpos1.m_123342_() > worldgenlevel.m_141937_() && blockstate1.m_60710_(worldgenlevel, blockpos1)) {
                        // Flag 2 sends the change to clients without neighbour block updates.
                        worldgenlevel.m_7731_(blockpos1, blockstate1, 2);
                        ++j;
                    }
                }

                // Success means at least one plant was written, not that every attempt landed.
                return j > 0;
            } else {
                return false;
            }
        }
    }
}
