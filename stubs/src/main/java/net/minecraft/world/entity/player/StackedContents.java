// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.StackedContents (only what the mod uses).
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class StackedContents {
    public void m_36491_(ItemStack stack) {
    }
}
