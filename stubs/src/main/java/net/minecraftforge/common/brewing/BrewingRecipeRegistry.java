// Stand-in for Forge 47: net.minecraftforge.common.brewing.BrewingRecipeRegistry (only what the mod uses).
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> RECIPES = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) {
        return RECIPES.add(recipe);
    }
}
