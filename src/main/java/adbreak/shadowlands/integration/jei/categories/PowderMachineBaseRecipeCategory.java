/*
 * Shared JEI category for the powder machine recipe pages. A subclass supplies the icon, the title
 * and a fixed process time. This class cuts the background, flame and progress arrow from one GUI
 * texture. At draw time it takes the arrow from a cache keyed by that process time, then prints
 * the time in seconds right-aligned below it.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipe;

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
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * powder machine recipe category.
 * 
 */
public abstract class PowderMachineBaseRecipeCategory implements IRecipeCategory<PowderMachineRecipe> {

	/**
	 * texture.
	 */
	private static final ResourceLocation TEXTURE = ShadowlandsMod
			.id("textures/gui/powder_machine.png");
	/**
	 * background.
	 */
	private final IDrawable background;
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

	public PowderMachineBaseRecipeCategory(IGuiHelper guiHelper) {
		this.background = guiHelper.createDrawable(TEXTURE, 55, 16, 82, 54);
		// Called from the constructor, so subclass overrides of getIconStack and getName run
		// before the subclass's own fields are set and must not read them; the shown overrides
		// return constants or fresh objects.
		this.icon = guiHelper.createDrawableItemStack(getIconStack());
		this.localizedName = getName();
		// Arrows are built lazily for each distinct process time and kept for up to 25 times;
		// since getProcessTime is fixed per subclass, each instance only ever asks for one key.
		this.cachedArrows = CacheBuilder.newBuilder().maximumSize(25).build(new CacheLoader<>() {
			@Override
			public IDrawableAnimated load(Integer processTime) {
				// The arrow region fills from the left over processTime ticks, e.g. over 200 ticks
				// for the regular machine.
				return guiHelper.drawableBuilder(TEXTURE, 176, 14, 24, 17)
						.buildAnimated(processTime, IDrawableAnimated.StartDirection.LEFT, false);
			}
		});
		final IDrawableStatic staticFlame = guiHelper.createDrawable(TEXTURE, 176, 0, 14, 14);
		// The flame loops on its own 300-tick cycle from the top edge with the inverted flag set,
		// independent of the process time.
		this.animatedFlame = guiHelper.createAnimatedDrawable(staticFlame, 300, IDrawableAnimated.StartDirection.TOP,
				true);

	}

	/**
	 * get the stack to show.
	 * 
	 * @return a stack.
	 */
	protected abstract ItemStack getIconStack();

	/**
	 * get the name.
	 * 
	 * @return the name.
	 */
	protected abstract Component getName();

	/**
	 * get the amount of ticks that u need.
	 * 
	 * @return process time
	 */
	protected abstract int getProcessTime();

	/**
	 * arrows.
	 * 
	 * @return the animated arrow for the process time.
	 */
	protected IDrawableAnimated getArrow() {
		int processTime = getProcessTime();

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
	public void draw(PowderMachineRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		this.animatedFlame.draw(guiGraphics, 1, 20);
		IDrawableAnimated arrow = this.getArrow();
		arrow.draw(guiGraphics, 25, 19);


		drawProcessTime(guiGraphics, 45);
	}

	private void drawProcessTime(GuiGraphics guiGraphics, int y) {
		int processTime = getProcessTime();
		// Integer division by 20 ticks per second truncates: 200 gives 10, 100 gives 5, and 30
		// would show 1.
		int processTimeSeconds = processTime / 20;
		Component timeString = Component.m_237110_("gui.jei.category.smelting.time.seconds", processTimeSeconds);
		Minecraft minecraft = Minecraft.m_91087_();
		Font fontRenderer = minecraft.f_91062_;
		int stringWidth = fontRenderer.m_92852_(timeString);
		// x is the category width minus the text width, so the label ends flush at the right edge;
		// it is drawn gray without a shadow.
		guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, y, 0xFF808080, false);
	}

	@Override
	public Component getTitle() {
		return this.localizedName;
	}
	
	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, PowderMachineRecipe recipe, IFocusGroup focuses) {
		builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.getInput());
		// The output sits at x 61, just past the 24-wide arrow drawn at x 25.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 19).addItemStack(recipe.getResult());
	}
}
