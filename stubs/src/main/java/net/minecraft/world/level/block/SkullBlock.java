// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.SkullBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class SkullBlock extends Block {
    public SkullBlock(Properties properties) {
        super(properties);
    }
}
