/*
 * Fills the two hooks of BaseSpikeFeature for a snow variant: the ground must carry the
 * SURFACE_SNOW tag, and spikes are built from robust ice.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class FrozenSpikeFeature extends BaseSpikeFeature {
    
    public FrozenSpikeFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    protected boolean isValidGround(BlockState state) {
        return state.m_204336_(ModBlockTags.SURFACE_SNOW);
    }

    /**
     * The random source is not used, so every spike of this feature is built from the same block.
     */
    @Override
    protected Block getSpikeBlock(RandomSource random) {
        return ModBlocks.ROBUST_ICE.get();
    }

}
