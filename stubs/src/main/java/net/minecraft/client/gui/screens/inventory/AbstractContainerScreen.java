// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (only what the mod uses).
package net.minecraft.client.gui.screens.inventory;

public class AbstractContainerScreen<T> {
}
