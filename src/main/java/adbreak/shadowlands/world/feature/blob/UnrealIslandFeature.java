/*
 * Builds an inverted cone of unreal brick hanging down from the origin. Each layer is a filled
 * disc one block lower and smaller than the last, and the top centre is then replaced by a
 * decoration block.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class UnrealIslandFeature extends Feature<NoneFeatureConfiguration> {

    public UnrealIslandFeature(Codec<NoneFeatureConfiguration> configuration) {
        super(configuration);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = context.m_159777_();

        // The starting radius is 4, 5 or 6, and the loop ends once it shrinks to 0.5 or below.
        float radius = (random.m_188503_(3) + 4.0f);
        int depth = 0;

        while(radius > 0.5f) {
            for (int x = Mth.m_14143_(-radius); x <= Mth.m_14167_(radius); ++x) {
                for (int z = Mth.m_14143_(-radius); z <= Mth.m_14167_(radius); ++z) {
                    BlockPos targetPos = pos.m_7918_(x, depth, z);
                    // The +1 slack widens the disc, but the loop square still clips it: at radius
                    // 4 the corner (4, 4) gives 32, which is over 25, so it stays empty.
                    if (x * x + z * z <= (radius + 1) * (radius + 1)) {
                        m_5974_(level, targetPos, ModBlocks.UNREAL_BRICK.get().m_49966_());
                    }
                }
            }

            // Each layer shrinks the radius by 0.5 or 1.5 and moves one block down, so a start of
            // 4 lasts between three and eight layers.
            radius -= (random.m_188503_(2) + 0.5f);
            --depth;
        }

        // This overwrites the brick already placed at the origin with UNREAL_BRICK_DECO one time
        // in five and UNREAL_LANTERN otherwise.
        m_5974_(level, pos, random.m_188503_(5) == 0 ? ModBlocks.UNREAL_BRICK_DECO.get().m_49966_() : ModBlocks.UNREAL_LANTERN.get().m_49966_());

        return true;
    }

}
