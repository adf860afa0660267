/*
 * JEI category for reversal machine recipes, built like the powder pages but reading process time
 * and experience from each recipe. The constructor cuts the background, flame and arrow from the
 * reversal GUI texture. draw picks a per-recipe arrow from a cache, then prints experience at the
 * top and seconds near the bottom, each right-aligned and only when positive. The layout puts the
 * recipe's first ingredient top-left and its result to the right of the arrow.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * reversal machine recipe category.
 * 
 */
public class ReversalMachineRecipeCategory implements IRecipeCategory<ReversalMachineRecipe> {

	/**
	 * uid.
	 */
	public static final ResourceLocation UID = ShadowlandsMod.id("reversal_machine");
	/**
	 * texture.
	 */
	private static final ResourceLocation TEXTURE = ShadowlandsMod
			.id("textures/gui/reversal_machine.png");
	/**
	 * background.
	 */
	private final IDrawable background;
	/**
	 * default process time.
	 */
	private final int regularProcessTime;
	/**
	 * icon.
	 */
	private final IDrawable icon;
	/**
	 * the name.
	 */
	private final Component localizedName;
	/**
	 * a cache of arrows.
	 */
	private final LoadingCache<Integer, IDrawableAnimated> cachedArrows;
	/**
	 * this is a flame.
	 */
	protected final IDrawableAnimated animatedFlame;

	public ReversalMachineRecipeCategory(IGuiHelper guiHelper) {
		this.background = guiHelper.createDrawable(TEXTURE, 55, 16, 82, 54);
		// Fallback arrow duration for recipes whose own process time is zero or negative.
		this.regularProcessTime = 100;
		this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.REVERSAL_MACHINE.get()));
		this.localizedName = Component.m_237115_("recipe_category.reversal_machine");
		// Keys vary per recipe here, so with more than 25 distinct process times older arrows can
		// be evicted and are rebuilt on the next lookup.
		this.cachedArrows = CacheBuilder.newBuilder().maximumSize(25).build(new CacheLoader<>() {
			@Override
			public IDrawableAnimated load(Integer processTime) {
				return guiHelper.drawableBuilder(TEXTURE, 176, 14, 24, 17)
						.buildAnimated(processTime, IDrawableAnimated.StartDirection.LEFT, false);
			}
		});
		final IDrawableStatic staticFlame = guiHelper.createDrawable(TEXTURE, 176, 0, 14, 14);
		// The flame loops on its own 300-tick cycle from the top edge with the inverted flag set,
		// whatever the recipe.
		this.animatedFlame = guiHelper.createAnimatedDrawable(staticFlame, 300, IDrawableAnimated.StartDirection.TOP,
				true);
	}

	@Override
	public RecipeType<ReversalMachineRecipe> getRecipeType() {
		return ModJEIPlugin.REVERSAL_MACHINE_TYPE_JEI;
	}

	/**
	 * arrows.
	 * 
	 * @param recipe
	 *            the recipe itself.
	 * @return the animated arrow for the recipe's process time.
	 */
	protected IDrawableAnimated getArrow(ReversalMachineRecipe recipe) {
		int processTime = recipe.getProcessTime();
		// A recipe with 0 ticks still gets a 100-tick animated arrow, yet drawProcessTime prints
		// no time label for it.
		if (processTime <= 0) {
			processTime = this.regularProcessTime;
		}
		return this.cachedArrows.getUnchecked(processTime);
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public void draw(ReversalMachineRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {

		this.animatedFlame.draw(guiGraphics, 1, 20);
		IDrawableAnimated arrow = this.getArrow(recipe);
		arrow.draw(guiGraphics, 25, 19);

		// y 0 puts experience on the top line; the line is skipped entirely when experience is 0
		// or less.
		drawExperience(recipe, guiGraphics, 0);
		drawProcessTime(recipe, guiGraphics, 45);
	}

	private void drawExperience(ReversalMachineRecipe recipe, GuiGraphics guiGraphics, int y) {
		float experience = recipe.getExperience();
		if (experience > 0) {
			Component experienceString = Component.m_237110_("gui.jei.category.smelting.experience",
					experience);
			Minecraft minecraft = Minecraft.m_91087_();
			Font fontRenderer = minecraft.f_91062_;
			int stringWidth = fontRenderer.m_92852_(experienceString);
			guiGraphics.m_280614_(fontRenderer, experienceString, this.getWidth() - stringWidth, y, 0xFF808080, false);
		}
	}

	private void drawProcessTime(ReversalMachineRecipe recipe, GuiGraphics guiGraphics, int y) {
		int processTime = recipe.getProcessTime();
		if (processTime > 0) {
			// Truncating division: 100 ticks shows 5 seconds, but a 10-tick recipe shows 0.
			int processTimeSeconds = processTime / 20;
			Component timeString = Component.m_237110_("gui.jei.category.smelting.time.seconds", processTimeSeconds);
			Minecraft minecraft = Minecraft.m_91087_();
			Font fontRenderer = minecraft.f_91062_;
			int stringWidth = fontRenderer.m_92852_(timeString);
			// Right-aligned like the experience line: x is the category width minus the text
			// width.
			guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, y, 0xFF808080, false);
		}
	}

	@Override
	public Component getTitle() {
		return this.localizedName;
	}
	
	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, ReversalMachineRecipe recipe, IFocusGroup focuses) {
		// Only the first ingredient entry is shown, in the input slot at 1,1.
		builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.m_7527_().get(0));
		// The output slot at x 61 sits just past the 24-wide arrow drawn at x 25.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 19).addItemStack(getResultItem(recipe));
	}
	
	private ItemStack getResultItem(ReversalMachineRecipe recipe) {
		return recipe.m_8043_(null);
	}
}
