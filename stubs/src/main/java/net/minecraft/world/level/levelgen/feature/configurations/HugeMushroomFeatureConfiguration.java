// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class HugeMushroomFeatureConfiguration implements FeatureConfiguration {
    /**
     * Null in this stub, unlike Minecraft's working codec, and the stem provider is private here,
     * while Minecraft exposes it as a public field.
     */
    public static final Codec<HugeMushroomFeatureConfiguration> f_67739_ = null;
    public final BlockStateProvider f_67740_;
    private final BlockStateProvider stemProvider;
    public final int f_67742_;

    public HugeMushroomFeatureConfiguration(BlockStateProvider capProvider, BlockStateProvider stemProvider, int foliageRadius) {
        this.f_67740_ = capProvider;
        this.stemProvider = stemProvider;
        this.f_67742_ = foliageRadius;
    }
}
