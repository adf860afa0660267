// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.treedecorators;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * Only stores the provider; Minecraft's decorator also changes the ground blocks.
 */
public class AlterGroundDecorator extends TreeDecorator {
    private final BlockStateProvider provider;

    public AlterGroundDecorator(BlockStateProvider provider) {
        this.provider = provider;
    }
}
