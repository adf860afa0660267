/*
 * Builds a bare tree on snow from one configured block state. After finding a SURFACE_SNOW surface
 * it raises a straight trunk, then adds a few short vertical branches around the trunk top. Trunk
 * and branches all use the same state, and false is returned only when no surface is found.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;

public class FrozenTreeFeature extends Feature<BlockStateConfiguration> {

    public FrozenTreeFeature(Codec<BlockStateConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<BlockStateConfiguration> context) {
        BlockPos blockpos = context.m_159777_();
        WorldGenLevel worldgenlevel = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockState blockState = context.m_159778_().f_67547_;

        blockpos = FindSurfaceUtil.findSurfaceWithoutFluid(blockpos, worldgenlevel, ModBlockTags.SURFACE_SNOW);

        if (FindSurfaceUtil.didFindPosition(blockpos, worldgenlevel)) {

            // Place tree trunk blocks
            int treeHeight = 3 + random.m_188503_(4); // Random height between 3 and 6
            // The loop bound is inclusive, so a treeHeight of 3 places 4 blocks, from the surface
            // position up to three above it.
            for (int y = 0; y <= treeHeight; y++) {
                worldgenlevel.m_7731_(blockpos.m_6630_(y), blockState, 3);
            }

            // Place twigs and branches at the top of the tree
            BlockPos twigStart = blockpos.m_6630_(treeHeight); 
            int numPositions = random.m_188503_(3) + 1; // Number of twig/branch positions

            for (int i = 0; i < numPositions; i++) {
                // Branches start relative to the trunk top, so an offset of -1 lets a branch begin
                // one block below it.
                int twigHeight = twigStart.m_123342_() + random.m_188503_(3) - 1; // Random height offset
                int xOffset = random.m_188503_(3) - 1; // Random x offset (-1, 0, or 1)
                int zOffset = random.m_188503_(3) - 1; // Random z offset (-1, 0, or 1)

                int twigX = twigStart.m_123341_() + xOffset;
                int twigZ = twigStart.m_123343_() + zOffset;

                int numBlocks = random.m_188503_(4) + 1; // Number of twig/branch blocks

                // Branch blocks stack straight up from twigHeight. With a top at y 70, an offset
                // of 0 and numBlocks 3, the branch fills y 70 to 72 in its column. With both x and
                // z offsets at 0, the branch overlaps the trunk column.
                for (int j = 0; j < numBlocks; j++) {
                    int twigY = twigHeight + j;
                    worldgenlevel.m_7731_(new BlockPos(twigX, twigY, twigZ), blockState, 3);
                }
            }

            return true;
        }
        return false;
    }
}
