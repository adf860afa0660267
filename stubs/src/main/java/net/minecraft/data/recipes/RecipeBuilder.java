// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.RecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

public interface RecipeBuilder {
}
