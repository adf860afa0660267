/*
 * Completes the base freezing layout for the standard freezing machine: it supplies the machine
 * block as the icon, its title key, its JEI recipe type, and the recipe's own process time with a
 * fallback.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FreezingMachineRecipeCategory extends FreezingMachineBaseRecipeCategory {
    public static final ResourceLocation UID = ShadowlandsMod.id("freezing_machine");


    public FreezingMachineRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper);
    }

    @Override
    protected ItemStack getIconStack() {
        return new ItemStack(ModBlocks.FREEZING_MACHINE.get());
    }

    @Override
    protected Component getName() {
        return Component.m_237115_("recipe_category.freezing_machine");
    }

    @Override
    protected int getProcessTime(FreezingMachineRecipe recipe) {
        // For example, a recipe time of 0 or -5 yields 180, so the arrow runs a 180-tick cycle and
        // the text reads 9 seconds; a time of 100 passes through and reads 5.
        int processTime = recipe.getProcessTime();
        if (processTime <= 0) {
            // fallback when the recipe sets no process time
            return 180;
        }
        return processTime;
    }

    @Override
    public RecipeType<FreezingMachineRecipe> getRecipeType() {
        return ModJEIPlugin.FREEZING_MACHINE_TYPE_JEI;
    }
}
