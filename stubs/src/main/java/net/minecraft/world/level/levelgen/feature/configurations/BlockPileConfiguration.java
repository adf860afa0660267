// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.configurations.BlockPileConfiguration (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BlockPileConfiguration implements FeatureConfiguration {
    public final BlockStateProvider f_67540_;

    public BlockPileConfiguration(BlockStateProvider stateProvider) {
        this.f_67540_ = stateProvider;
    }
}
