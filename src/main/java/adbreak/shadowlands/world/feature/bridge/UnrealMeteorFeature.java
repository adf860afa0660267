/*
 * Places a sphere of weighted meteor blocks in midair, drawing its palette from the chunk that
 * holds the origin. The chunk's weighted block list is fetched first, and an empty list ends
 * placement with a warning. Otherwise a configured chance gates the meteor. A random radius is
 * then drawn, and the whole bounding cube must be air before the sphere is written.
 */
package adbreak.shadowlands.world.feature.bridge;

import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.FindAirUtil;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class UnrealMeteorFeature extends Feature<ProbabilityFeatureConfiguration> {
    public UnrealMeteorFeature(Codec<ProbabilityFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        BlockPos pos = context.m_159777_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        ProbabilityFeatureConfiguration config = context.m_159778_();
        // The palette depends only on the chunk, so every meteor in one chunk draws from the same
        // weighted states.
        List<WeightedEntryBlockState> meteorBlockStates = UnrealElementData.blockStatesForChunkWeighted(new ChunkPos(pos));
        if (meteorBlockStates.isEmpty()) {
            ShdLogger.warn("no block states found for meteor located at %s".formatted(pos));
            return false;
        }
        if (random.m_188501_() < config.f_67859_) {
            // nextInt(7) yields 0..6, so the radius spans 3..9.
            int radius = 3 + random.m_188503_(7);
            // The checked cube has side 2r+1, so radius 5 tests an 11×11×11 box around the origin.
            if (FindAirUtil.isOnlyAir(level, pos.m_7918_(-radius, -radius, -radius), pos.m_7918_(radius, radius, radius))) {
                SphereUtil.placeFullSphere(level, random, radius, pos, meteorBlockStates);
                return true;
            }
        }
        return false;
    }
}
