// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemStack (only what the mod uses).
package net.minecraft.world.item;

public interface ItemStack {
}
