// Stand-in for Forge 47: net.minecraftforge.common.crafting.IIngredientSerializer (only what the mod uses).
package net.minecraftforge.common.crafting;

public interface IIngredientSerializer<T> {
}
