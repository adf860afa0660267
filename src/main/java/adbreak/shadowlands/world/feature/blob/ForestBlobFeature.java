/*
 * Places a small cluster of blocks on shadow sands. It finds a surface matching that tag, rolls
 * the configured chance, then stamps three overlapping rounded blobs and moves the centre after
 * each one. Subclasses reuse the whole routine and only swap the material through pickBlockState.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class ForestBlobFeature extends Feature<ProbabilityFeatureConfiguration> {
    
    public ForestBlobFeature(Codec<ProbabilityFeatureConfiguration> pCodec) {
        super(pCodec);
    }


    @Override
    public boolean m_142674_(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        BlockPos blockpos = context.m_159777_();
        WorldGenLevel worldgenlevel = context.m_159774_();
        RandomSource random = context.m_225041_();
        ProbabilityFeatureConfiguration config = context.m_159778_();

        // The block is picked once, before the loop, so all three blobs of one placement share the
        // same state.
        BlockState blockState = pickBlockState(random);
        blockpos = FindSurfaceUtil.findSurfaceWithoutFluid(blockpos, worldgenlevel, ModBlockTags.SHADOW_SANDS);

        // Both checks must pass: the surface search must report success and the random float must
        // fall below the configured chance. For example, with a chance of 0.25, a draw of 0.3
        // places nothing and returns false.
        if (FindSurfaceUtil.didFindPosition(blockpos, worldgenlevel) && random.m_188501_() < config.f_67859_) {
            for (int k = 0; k < 3; ++k) {
                int l = random.m_188503_(2);
                int i1 = random.m_188503_(2);
                int j1 = random.m_188503_(2);
                // f is the blob radius built from the three extents. If all three draws are 1, f =
                // 3 * 0.333 + 0.5 = 1.499; if all are 0, f = 0.5, and only the centre passes the
                // test below.
                float f = (l + i1 + j1) * 0.333f + 0.5f;

                for (BlockPos blockpos1 : BlockPos.m_121940_(blockpos.m_7918_(-l, -i1, -j1), blockpos.m_7918_(l, i1, j1))) {
                    // Keeping only positions within f squared of the centre (about 2.25 when f is
                    // 1.499) rounds off the corners of the box.
                    if (blockpos1.m_123331_(blockpos) <= f * f) {
                        worldgenlevel.m_7731_(blockpos1, blockState, 3);
                    }
                }

                // Moving the centre before the next pass makes the three blobs overlap into one
                // irregular lump instead of stacking on one spot.
                blockpos = blockpos.m_7918_(-1 + random.m_188503_(2), -random.m_188503_(2), -1 + random.m_188503_(2));
            }
            

            return true;
        }
        return false;
    }
    
    /**
     * Default material: the plain shadow brick when the draw is 0, otherwise the mossy variant.
     * Subclasses override only this.
     */
    protected BlockState pickBlockState(RandomSource random) {
        return random.m_188503_(4) == 0 ? ModBlocks.SHADOW_BRICK.get().m_49966_() : ModBlocks.SHADOW_BRICK_MOSSY.get().m_49966_();
    }

}
