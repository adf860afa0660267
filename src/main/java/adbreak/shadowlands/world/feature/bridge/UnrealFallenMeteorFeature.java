/*
 * Places a small sphere of one element's blocks as a fallen meteor. The element is drawn by weight
 * from UnrealElementData.ofChunkWeighted for the chunk that contains the placement position. If
 * the probability check then passes, SphereUtil.placeFullSphere builds the sphere from that
 * element's palette.
 */
package adbreak.shadowlands.world.feature.bridge;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class UnrealFallenMeteorFeature extends Feature<ProbabilityFeatureConfiguration> {
    public UnrealFallenMeteorFeature(Codec<ProbabilityFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        BlockPos pos = context.m_159777_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        ProbabilityFeatureConfiguration config = context.m_159778_();

        List<WeightedEntryUnrealElement> weightedElements = UnrealElementData.ofChunkWeighted(new ChunkPos(pos));
        Optional<WeightedEntryUnrealElement> randomElement = WeightedRandom.m_216822_(random, weightedElements);

        // An empty weighted list, as for the origin chunk, yields no element; the feature then
        // logs a warning and returns false.
        if (randomElement.isEmpty()) {
            ShdLogger.warn("no element found for fallen meteor located at %s".formatted(pos));
            return false;
        }

        // A fresh m_188501_ draw is compared with config.f_67859_; if the check fails, nothing is
        // placed and the method returns false.
        if (random.m_188501_() < config.f_67859_) {
            // The predicate draws m_188499_ on every call, so a block that passes m_280555_ and
            // the FALLEN_METEOR_REPLACEABLES tag is accepted only when that draw also succeeds.
            Predicate<BlockState> randomReplacablePredicate = state ->
                state.m_280555_() && state.m_204336_(ModBlockTags.FALLEN_METEOR_REPLACEABLES) && random.m_188499_();
            List<WeightedEntryBlockState> blockStates = randomElement.get().getElement().getBlockStates();

            SphereUtil.placeFullSphere(level, random, 1 + random.m_188503_(6), pos,
                blockStates, randomReplacablePredicate);
            return true;
        }
        return false;
    }
}
