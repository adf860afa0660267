// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.AbstractHugeMushroomFeature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;

public abstract class AbstractHugeMushroomFeature extends Feature<HugeMushroomFeatureConfiguration> {
    public AbstractHugeMushroomFeature(Codec<HugeMushroomFeatureConfiguration> codec) {
        super(codec);
    }

    protected abstract void m_213950_(LevelAccessor level, RandomSource random, BlockPos pos, int treeHeight, BlockPos.MutableBlockPos mutablePos, HugeMushroomFeatureConfiguration config);

    protected abstract int m_6794_(int x, int y, int foliageRadius, int treeHeight);

    /**
     * Always returns false and never calls the abstract hooks, whereas Minecraft's version checks
     * the space, places the stem and cap and returns whether it placed the mushroom.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<HugeMushroomFeatureConfiguration> context) {
        return false;
    }
}
