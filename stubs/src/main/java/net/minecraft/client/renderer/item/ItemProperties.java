// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.item.ItemProperties (only what the mod uses).
package net.minecraft.client.renderer.item;

public class ItemProperties {
}
