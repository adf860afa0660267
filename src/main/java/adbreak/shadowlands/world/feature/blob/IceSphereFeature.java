/*
 * Buries a loot sphere below the placement origin. When the configured chance passes, it picks a
 * radius, sinks the centre, fills a full sphere from a weighted list of three block states, then
 * places a chest near the centre using the ice-sphere loot table. Unlike the blob features it does
 * no surface search, so the depth is measured from whatever origin the placement supplies.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

public class IceSphereFeature extends Feature<ProbabilityFeatureConfiguration> {

    /**
     * The weights 10, 8 and 5 add up to 23. SphereUtil decides how entries are drawn from them.
     * The list is built once for each feature instance.
     */
    private final List<WeightedEntryBlockState> BLOCKSTATES =
            List.of(new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 10),
                    new WeightedEntryBlockState(Blocks.f_50126_.m_49966_(), 8),
                    new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 5));

    public IceSphereFeature(Codec<ProbabilityFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        RandomSource random = context.m_225041_();
        ProbabilityFeatureConfiguration config = context.m_159778_();

        if (random.m_188501_() < config.f_67859_) {
            int radius = 5 + random.m_188503_(4);
            
            // For example, radius 6 and a draw of 2 give 12 - 2 = 10 blocks down, which puts the
            // top of the sphere 4 blocks below the origin.
            int distanceBelow = radius * 2 - random.m_188503_(radius); //most of the time, deep in the snow
            BlockPos blockpos = context.m_159777_().m_6625_(distanceBelow);
            
            SphereUtil.placeFullSphere(worldgenlevel, random, radius, blockpos, BLOCKSTATES);
            
            // The chest position is taken from the sphere centre, so it follows the buried depth.
            // It is placed after the sphere fill so the fill cannot overwrite it.
            BlockPos posChest =
                    blockpos.m_7918_(RandomUtil.offsetI(random, 3), RandomUtil.offsetI(random, 3), RandomUtil.offsetI(random, 3));
            ShdLogger.structureGenDebug("generated ice sphere (buried %d) chest at %s".formatted(distanceBelow, posChest));
            StructureUtil.placeChest(worldgenlevel, random, posChest, ModChestLootTables.LOOT_ICE_SPHERE);

            return true;
        }
        return false;
    }
}
