// Stand-in for the JEI 15 API: mezz.jei.api.recipe.RecipeType (only what the mod uses).
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
