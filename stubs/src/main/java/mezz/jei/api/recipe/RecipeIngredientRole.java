// Stand-in for the JEI 15 API: mezz.jei.api.recipe.RecipeIngredientRole (only what the mod uses).
package mezz.jei.api.recipe;

public class RecipeIngredientRole {
}
