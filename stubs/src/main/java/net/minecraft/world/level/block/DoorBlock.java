// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.DoorBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DoorBlock extends Block {
    public DoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }
}
