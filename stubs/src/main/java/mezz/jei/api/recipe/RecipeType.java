// Stand-in for JEI 15 API: mezz.jei.api.recipe.RecipeType (only what the mod uses).
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
    }
}
