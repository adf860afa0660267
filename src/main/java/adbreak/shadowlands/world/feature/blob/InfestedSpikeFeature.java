/*
 * Fills the two hooks of BaseSpikeFeature for the shadow-sands variant: spikes accept only ground
 * tagged SHADOW_SANDS and are always made of infested sand, the same block the infested blobs use.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class InfestedSpikeFeature extends BaseSpikeFeature {

    public InfestedSpikeFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }
    
    @Override
    protected boolean isValidGround(BlockState state) {
        return state.m_204336_(ModBlockTags.SHADOW_SANDS);
    }

    @Override
    protected Block getSpikeBlock(RandomSource random) {
        return ModBlocks.INFESTED_SAND.get();
    }

}
