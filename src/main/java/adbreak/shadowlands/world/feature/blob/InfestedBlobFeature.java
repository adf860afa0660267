/*
 * Runs the forest blob routine unchanged but fills every blob with infested sand. The random
 * source is ignored, so each placement is a single-material cluster on shadow sands.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class InfestedBlobFeature extends ForestBlobFeature {

    public InfestedBlobFeature(Codec<ProbabilityFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    protected BlockState pickBlockState(RandomSource random) {
        return ModBlocks.INFESTED_SAND.get().m_49966_();
    }

}
