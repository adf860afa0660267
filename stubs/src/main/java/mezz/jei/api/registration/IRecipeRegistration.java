// Stand-in for JEI 15 API: mezz.jei.api.registration.IRecipeRegistration (only what the mod uses).
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents);

    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
}
