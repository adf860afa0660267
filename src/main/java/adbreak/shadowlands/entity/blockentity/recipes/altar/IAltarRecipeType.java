/*
 * A RecipeType for altar recipes, with no members of its own.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar;

import net.minecraft.world.item.crafting.RecipeType;

public class IAltarRecipeType implements RecipeType<IAltarRecipe> {
}
