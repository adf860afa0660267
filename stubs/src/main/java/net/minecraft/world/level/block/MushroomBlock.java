// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.MushroomBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class MushroomBlock extends BushBlock {
    public MushroomBlock(Properties properties, ResourceKey<ConfiguredFeature<?, ?>> feature) {
        super(properties);
    }
}
