// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.Feature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * These constants are unregistered placeholders whose placement always returns false, whereas
     * Minecraft's are the registered, working features of those names.
     */
    public static final Feature<TreeConfiguration> f_65760_ = new Vanilla<>("tree");
    public static final Feature<RandomPatchConfiguration> f_65763_ = new Vanilla<>("random_patch");
    public static final Feature<LakeFeature.Configuration> f_65783_ = new Vanilla<>("lake");
    public static final Feature<OreConfiguration> f_65731_ = new Vanilla<>("ore");
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Vanilla<>("simple_block");
    public static final Feature<RandomFeatureConfiguration> f_65754_ = new Vanilla<>("random_selector");
    public static final Feature<VegetationPatchConfiguration> f_159734_ = new Vanilla<>("vegetation_patch");
    public static final Feature<BlockColumnConfiguration> f_190875_ = new Vanilla<>("block_column");

    /**
     * The codec is dropped here; Minecraft's Feature keeps it to build the codec for its
     * configured features.
     */
    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    protected void m_5974_(LevelAccessor level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
    }

    /** A vanilla feature, known here only by its registry name; it places nothing. */
    public static final class Vanilla<FC extends FeatureConfiguration> extends Feature<FC> {
        private final String name;

        private Vanilla(String name) {
            super(null);
            this.name = name;
        }

        public String name() {
            return name;
        }

        @Override
        public boolean m_142674_(FeaturePlaceContext<FC> context) {
            return false;
        }
    }
}
