// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.SmithingTransformRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

public class SmithingTransformRecipeBuilder {
}
