/*
 * Empty marker type that identifies reversal-machine recipes in recipe lookups.
 */
package adbreak.shadowlands.entity.blockentity.recipes.reversal;

import net.minecraft.world.item.crafting.RecipeType;

public class ReversalMachineRecipeType implements RecipeType<ReversalMachineRecipe> {
}
