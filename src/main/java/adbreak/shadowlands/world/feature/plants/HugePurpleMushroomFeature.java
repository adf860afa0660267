/*
 * Builds a huge mushroom whose stem stays bare for its lower part and whose four-layer cap widens
 * upward. The base class calls the radius method while placing and the cap method to draw the cap
 * above treeHeight. Each layer widens by one block, and the top two layers are rings rather than
 * full discs.
 */
package adbreak.shadowlands.world.feature.plants;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.AbstractHugeMushroomFeature;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public class HugePurpleMushroomFeature extends AbstractHugeMushroomFeature {

    public HugePurpleMushroomFeature(Codec<HugeMushroomFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    protected int m_6794_(int x, int p_225038_, int foliageRadius, int y) {
        // Any y of 3 or below gets radius 0, and any higher y gets the configured foliage radius.
        return y <= 3 ? 0 : foliageRadius;
    }

    @Override
    protected void m_213950_(LevelAccessor level, RandomSource random, BlockPos center,
                           int treeHeight, BlockPos.MutableBlockPos mutablePos, HugeMushroomFeatureConfiguration config) {
        // The configured foliage radius is the width of the top layer; lower layers shrink from
        // it.
        int maxRadius = config.f_67742_;
        int maxHeight = 4;

        for (int height = 0; height < maxHeight; ++height) {
            // Layers grow one block wider per step; with a max radius of 4, heights 0..3 give
            // radii 1, 2, 3, 4.
            int radius = maxRadius - (maxHeight - height) + 1;
            for (int i = -radius; i <= radius; ++i) {
                for (int j = -radius; j <= radius; ++j) {
                    int distanceSq = i * i + j * j;
                    //upper layers only get a ring, lower layers a full disc, so the cap opens upwards
                    if (height >= 2) {
                        // A block joins the ring when (r−1)² < d² ≤ r²; for r = 4, d² from 10 to
                        // 16 qualifies.
                        int innerRadiusSquared = (radius - 1) * (radius - 1);
                        if (distanceSq <= radius * radius && distanceSq > innerRadiusSquared) {
                            BlockPos top = center.m_7918_(i, treeHeight + height, j);
                            // Flag 18 combines 2, client update, with 16, no neighbour reactions.
                            level.m_7731_(top, config.f_67740_.m_213972_(random, top), 18);
                        }
                    } else {
                        if (distanceSq <= radius * radius) {
                            BlockPos top = center.m_7918_(i, treeHeight + height, j);
                            level.m_7731_(top, config.f_67740_.m_213972_(random, top), 18);
                        }
                    }
                }
            }
        }
    }
}
