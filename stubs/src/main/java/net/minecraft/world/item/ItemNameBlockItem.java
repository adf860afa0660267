// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemNameBlockItem (only what the mod uses).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
