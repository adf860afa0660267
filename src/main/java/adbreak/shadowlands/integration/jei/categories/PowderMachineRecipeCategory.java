/*
 * Regular powder machine page in JEI. It gives the base powder category the machine block as its
 * icon, a translated title and a fixed 200-tick process time, and the base class does all layout
 * and drawing.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipe;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * powder machine recipe category.
 * 
 */
public class PowderMachineRecipeCategory extends PowderMachineBaseRecipeCategory {

	/**
	 * uid.
	 */
	public static final ResourceLocation UID = ShadowlandsMod.id("powder_machine");

	public PowderMachineRecipeCategory(IGuiHelper guiHelper) {
		super(guiHelper);
	}

	@Override
	protected ItemStack getIconStack() {
		return new ItemStack(ModBlocks.POWDER_MACHINE.get());
	}

	@Override
	protected Component getName() {
		return Component.m_237115_("recipe_category.powder_machine");
	}

	@Override
	protected int getProcessTime() {
		// Same value for every recipe in this category: the arrow fills over 200 ticks and the
		// label reads 200 / 20 = 10 seconds.
		return 200;
	}

	@Override
	public RecipeType<PowderMachineRecipe> getRecipeType() {
		return ModJEIPlugin.POWDER_MACHINE_TYPE_JEI;
	}
}
