// Stand-in for Minecraft 1.20.1: net.minecraft.client.RecipeBookCategories (only what the mod uses).
package net.minecraft.client;

public class RecipeBookCategories {
}
