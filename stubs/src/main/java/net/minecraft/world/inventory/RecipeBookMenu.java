// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.RecipeBookMenu (only what the mod uses).
package net.minecraft.world.inventory;

public class RecipeBookMenu<T> {
}
