// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.item.ItemProperties (only what the mod uses).
package net.minecraft.client.renderer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemProperties {
    private ItemProperties() {
    }

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
    }
}
