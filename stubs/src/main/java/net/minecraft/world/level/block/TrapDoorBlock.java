// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.TrapDoorBlock (only what the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }
}
