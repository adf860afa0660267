/*
 * The faster powder machine variant's JEI page. It uses the same base layout as the regular one,
 * with its own block icon, title and recipe type, and a 100-tick process time.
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
 * powder machine unreal recipe category.
 * 
 */
public class PowderMachineUnrealRecipeCategory extends PowderMachineBaseRecipeCategory {

	/**
	 * uid.
	 */
	public static final ResourceLocation UID = ShadowlandsMod.id("powder_machine_unreal");

	public PowderMachineUnrealRecipeCategory(IGuiHelper guiHelper) {
		super(guiHelper);
	}

	@Override
	protected ItemStack getIconStack() {
		return new ItemStack(ModBlocks.POWDER_MACHINE_UNREAL.get());
	}

	@Override
	protected Component getName() {
		return Component.m_237115_("recipe_category.powder_machine_unreal");
	}

	@Override
	protected int getProcessTime() {
		// Half the regular machine's 200 ticks, so the arrow fills twice as fast and the label
		// reads 100 / 20 = 5 seconds.
		return 100;
	}

	@Override
	public RecipeType<PowderMachineRecipe> getRecipeType() {
		return ModJEIPlugin.POWDER_MACHINE_UNREAL_TYPE_JEI;
	}
}
