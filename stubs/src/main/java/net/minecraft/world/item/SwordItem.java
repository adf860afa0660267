// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.SwordItem (only what the mod uses).
package net.minecraft.world.item;

public class SwordItem {
}
