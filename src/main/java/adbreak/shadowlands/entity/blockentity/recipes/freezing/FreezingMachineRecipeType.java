/*
 * Empty RecipeType implementation for FreezingMachineRecipe that adds no behaviour.
 */
package adbreak.shadowlands.entity.blockentity.recipes.freezing;

import net.minecraft.world.item.crafting.RecipeType;

public class FreezingMachineRecipeType implements RecipeType<FreezingMachineRecipe> {

}
