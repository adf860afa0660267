// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ItemDisplayContext (only what the mod uses).
package net.minecraft.world.item;

public enum ItemDisplayContext {
    NONE, THIRD_PERSON_RIGHT_HAND
}
