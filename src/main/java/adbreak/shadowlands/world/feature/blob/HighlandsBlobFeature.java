/*
 * Reuses the forest blob placement on shadow sands with a different material. The draw picks the
 * unreal shadow brick when it is 0 and a vanilla block otherwise; the surface search, chance roll
 * and blob shape all come unchanged from ForestBlobFeature.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class HighlandsBlobFeature extends ForestBlobFeature {

    public HighlandsBlobFeature(Codec<ProbabilityFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    protected BlockState pickBlockState(RandomSource random) {
        return random.m_188503_(4) == 0 ? ModBlocks.SHADOW_BRICK_UNREAL.get().m_49966_() : Blocks.f_50450_.m_49966_();
    }

}
