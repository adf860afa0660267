// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.StemBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class StemBlock extends BushBlock {
    private final Block fruit;

    public StemBlock(Block fruit, Properties properties) {
        super(properties);
        this.fruit = fruit;
    }

    public Block m_57056_() {
        return fruit;
    }
}
