// Stand-in for the JEI 15 API: mezz.jei.api.recipe.category.IRecipeCategory (only what the mod uses).
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
}
