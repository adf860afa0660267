// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.ShapedRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
