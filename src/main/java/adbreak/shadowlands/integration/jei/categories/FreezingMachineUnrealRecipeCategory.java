/*
 * Completes the base freezing layout for the unreal freezing machine: it uses the same
 * FreezingMachineRecipe class as the standard category, but its own block icon, title, JEI type
 * and a fixed process time.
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

public class FreezingMachineUnrealRecipeCategory extends FreezingMachineBaseRecipeCategory {
    public static final ResourceLocation UID = ShadowlandsMod.id("freezing_machine_unreal");

    public FreezingMachineUnrealRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper);
    }

    @Override
    protected ItemStack getIconStack() {
        return new ItemStack(ModBlocks.FREEZING_MACHINE_UNREAL.get());
    }

    @Override
    protected Component getName() {
        return Component.m_237115_("recipe_category.freezing_machine_unreal");
    }

    @Override
    protected int getProcessTime(FreezingMachineRecipe recipe) {
        // The recipe is ignored: every recipe gets an 80-tick arrow cycle and the text 80 / 20 = 4
        // seconds, and all of them share one cached arrow.
        return 80;
    }

    @Override
    public RecipeType<FreezingMachineRecipe> getRecipeType() {
        return ModJEIPlugin.FREEZING_MACHINE_UNREAL_TYPE_JEI;
    }
}
