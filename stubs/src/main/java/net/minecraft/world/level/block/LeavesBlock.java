// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.LeavesBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) {
        super(properties);
    }
}
