// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class ProbabilityFeatureConfiguration implements FeatureConfiguration {
    /**
     * Null in this stub, unlike Minecraft, where it is a working codec.
     */
    public static final Codec<ProbabilityFeatureConfiguration> f_67858_ = null;
    public final float f_67859_;

    public ProbabilityFeatureConfiguration(float probability) {
        this.f_67859_ = probability;
    }
}
