// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.ClickType (only what the mod uses).
package net.minecraft.world.inventory;

public enum ClickType {
}
