// Stand-in for JEI 15 API: mezz.jei.api.gui.builder.IRecipeLayoutBuilder (only what the mod uses).
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
