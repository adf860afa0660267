// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.WallBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
