// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.FlowerPotBlock (only what the mod uses).
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class FlowerPotBlock extends Block {
    private final Supplier<? extends Block> content;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, Properties properties) {
        super(properties);
        this.content = content;
    }

    public Block m_53560_() {
        return content.get();
    }

    /**
     * Does nothing here; Forge records the full pot for that plant.
     */
    public void addPlant(ResourceLocation plant, Supplier<? extends Block> fullPot) {
    }
}
