// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.CraftingContainer (only what the mod uses).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container, StackedContentsCompatible {
    int m_39347_();

    int m_39346_();
}
