/*
 * A BaseSpikeFeature variant that accepts only ground in the UNREAL_STONES tag and picks its spike
 * block from ice or infested sand on each call.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class UnrealInfestedSpikeFeature extends BaseSpikeFeature {

    public UnrealInfestedSpikeFeature(Codec<NoneFeatureConfiguration> configuration) {
        super(configuration);
    }

    @Override
    protected boolean isValidGround(BlockState state) {
        return state.m_204336_(ModBlockTags.UNREAL_STONES);
    }

    @Override
    protected Block getSpikeBlock(RandomSource random) {
        // A zero from m_188503_(3), one outcome in three, picks ROBUST_ICE; every other roll picks
        // INFESTED_SAND.
        return random.m_188503_(3) == 0 ? ModBlocks.ROBUST_ICE.get() : ModBlocks.INFESTED_SAND.get();
    }

}
