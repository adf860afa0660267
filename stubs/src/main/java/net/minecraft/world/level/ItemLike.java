// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ItemLike (only what the mod uses).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item m_5456_();
}
