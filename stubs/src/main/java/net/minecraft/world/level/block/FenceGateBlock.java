// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.FenceGateBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends HorizontalDirectionalBlock {
    public FenceGateBlock(Properties properties, WoodType type) {
        super(properties);
    }
}
