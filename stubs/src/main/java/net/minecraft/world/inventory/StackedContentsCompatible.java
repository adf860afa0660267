// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.StackedContentsCompatible (only what the mod uses).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

public interface StackedContentsCompatible {
    void m_5809_(StackedContents contents);
}
