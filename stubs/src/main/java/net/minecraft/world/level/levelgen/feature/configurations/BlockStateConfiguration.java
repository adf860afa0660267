// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateConfiguration implements FeatureConfiguration {
    /**
     * Null in this stub, unlike Minecraft, where it is a working codec.
     */
    public static final Codec<BlockStateConfiguration> f_67546_ = null;
    public final BlockState f_67547_;

    public BlockStateConfiguration(BlockState state) {
        this.f_67547_ = state;
    }
}
