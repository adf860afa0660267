// Stand-in for Forge 47: net.minecraftforge.common.brewing.BrewingRecipe (only what the mod uses).
package net.minecraftforge.common.brewing;

public class BrewingRecipe {
}
