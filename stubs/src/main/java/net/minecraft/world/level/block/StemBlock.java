// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.StemBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class StemBlock extends BushBlock {
    private final StemGrownBlock fruit;

    public StemBlock(StemGrownBlock fruit, Properties properties) {
        super(properties);
        this.fruit = fruit;
    }

    public StemGrownBlock m_57056_() {
        return fruit;
    }
}
