/*
 * Adds three client recipe book categories through the create call, each named like its
 * ModRecipeBookTypes counterpart. The icons call ModBlocks get() in static initializers, so this
 * class must not load before blocks are registered.
 */
package adbreak.shadowlands.entity.blockentity;

import adbreak.shadowlands.block.ModBlocks;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.item.ItemStack;

/**
 * Recipe book categories for the mod's machines, each shown with the machine's icon
 */
public class ModRecipeBookCategories {

    public static RecipeBookCategories REVERSAL = RecipeBookCategories.create("REVERSAL", new ItemStack(ModBlocks.REVERSAL_MACHINE.get()));
    public static RecipeBookCategories FREEZING = RecipeBookCategories.create("FREEZING", new ItemStack(ModBlocks.FREEZING_MACHINE.get()));
    public static RecipeBookCategories ALTAR_CENTER = RecipeBookCategories.create("ALTAR_CENTER", new ItemStack(ModBlocks.ALTAR_CENTER.get()));

}
