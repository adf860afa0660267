/*
 * Defines how JEI shows altar recipes. The constructor cuts the background, arrow, flame and
 * placeholder sprites out of one texture. setRecipe lays up to nine inputs on a 3x3 grid plus one
 * output slot, and draw paints the animations and text lines over that layout. The arrow drawable
 * comes from a Guava cache keyed by process time, so one animated instance is built per duration
 * and then reused. Recipe-specific extras come from the recipe's getJeiContent(); when it is null,
 * only the level line is drawn.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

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

public class AltarRecipeCategory implements IRecipeCategory<IAltarRecipe> {
    public static final ResourceLocation UID = ShadowlandsMod.id("altar_center");
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/altar_center.png");

    /**
     * Cycle length passed to the arrow animation; getArrow always looks the cache up with this
     * value.
     */
    private static final int REGULAR_PROCESS_TIME = 200;

    private final IDrawable background;
    private final IDrawable icon;
    private final Component localizedName;
    /**
     * Filled lazily: the first getUnchecked for a given time runs the loader, and later calls with
     * the same key return the stored drawable; at most 25 keys are kept.
     */
    private final LoadingCache<Integer, IDrawableAnimated> cachedArrows;
    protected final IDrawableAnimated animatedFlame;

    private final IDrawableStatic noResultItemDrawable;

    public AltarRecipeCategory(IGuiHelper guiHelper) {
        // Crops a 164x66 region starting at (6,15) of TEXTURE; slot and text coordinates below are
        // relative to this area.
        this.background = guiHelper.createDrawable(TEXTURE, 6, 15, 164, 66);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.ALTAR_CENTER.get()));
        this.localizedName = Component.m_237115_("recipe_category.altar_center");

        this.cachedArrows = CacheBuilder.newBuilder()
                .maximumSize(25)
                .build(new CacheLoader<Integer, IDrawableAnimated>() {
                    @Override
                    public IDrawableAnimated load(Integer processTime) {
                        return guiHelper.drawableBuilder(TEXTURE, 176, 59, 24, 16)
                                .buildAnimated(processTime, IDrawableAnimated.StartDirection.LEFT, false);
                    }
                });


        IDrawableStatic staticFlame = guiHelper.createDrawable(TEXTURE, 176, 31, 14, 27);
        // Runs a 300-tick cycle from the top, inverted, and does not depend on any recipe.
        this.animatedFlame = guiHelper.createAnimatedDrawable(staticFlame, 300, IDrawableAnimated.StartDirection.TOP, true);

        // A 16x16 sprite that drawJeiDisplayCategory places at the output slot's position when the
        // content reports no output item.
        noResultItemDrawable = guiHelper.createDrawable(TEXTURE, 176, 76, 16, 16);
    }

    @Override
    public RecipeType<IAltarRecipe> getRecipeType() {
        return ModJEIPlugin.ALTAR_TYPE_JEI;
    }

    protected IDrawableAnimated getArrow() {
        int processTime = REGULAR_PROCESS_TIME;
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
    public void draw(IAltarRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        animatedFlame.draw(guiGraphics, 85, 25);

        IDrawableAnimated arrow = this.getArrow();
        arrow.draw(guiGraphics, 57, 6);

        // Text rows: the level line goes at y 0 and the content line at y 57, and both go through
        // drawTextComponent.
        drawLevel(recipe, guiGraphics, 0);
        AltarRecipeJeiContent jeiContent = recipe.getJeiContent();
        if (jeiContent != null) {
            drawJeiDisplayCategory(jeiContent, guiGraphics, 57);
        }

    }

    private void drawLevel(IAltarRecipe recipe, GuiGraphics guiGraphics, int y) {
        int level = recipe.getLevelRequired();
        Component timeString = Component.m_237110_("gui.altar_level", level);
        drawTextComponent(guiGraphics, y, timeString, 0x7e7e7e);
    }

    private void drawJeiDisplayCategory(AltarRecipeJeiContent jeiContent, GuiGraphics guiGraphics, int y) {
        drawTextComponent(guiGraphics, y, jeiContent.component(), 0x91287d);

        // Drawn at (84,6), the same coordinates setRecipe gives the output slot.
        if (!jeiContent.doOutputItem()) {
            noResultItemDrawable.draw(guiGraphics, 84, 6);
        }
    }

    /**
     * The x coordinate is getWidth() minus the measured stringWidth, so each line ends at the
     * category's right edge whatever its length; only y and colour differ between callers.
     */
    private void drawTextComponent(GuiGraphics guiGraphics, int y, Component timeString, int color) {
        Minecraft minecraft = Minecraft.m_91087_();
        Font fontRenderer = minecraft.f_91062_;
        int stringWidth = fontRenderer.m_92852_(timeString);
        guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, y, color, false);
    }

    @Override
    public Component getTitle() {
        return this.localizedName;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, IAltarRecipe recipe, IFocusGroup focuses) {
        // Index i goes to column i % 3 and row i / 3, at x = 2 + 18·column and y = 2 + 18·row. For
        // example, a recipe with 4 ingredients fills the top row (indices 0–2) and the left cell
        // of the middle row (index 3), and the other five slots are never created.
        addInputIfExists(builder, recipe, 2, 2, 0);
        addInputIfExists(builder, recipe, 20, 2, 1);
        addInputIfExists(builder, recipe, 38, 2, 2);
        addInputIfExists(builder, recipe, 2, 20, 3);
        addInputIfExists(builder, recipe, 20, 20, 4);
        addInputIfExists(builder, recipe, 38, 20, 5);
        addInputIfExists(builder, recipe, 2, 38, 6);
        addInputIfExists(builder, recipe, 20, 38, 7);
        addInputIfExists(builder, recipe, 38, 38, 8);
        // The output slot is added for every recipe, including those whose content has
        // doOutputItem() false.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 84, 6)
                .addItemStack(this.getResultItem(recipe));
    }

    private void addInputIfExists(IRecipeLayoutBuilder builder, IAltarRecipe recipe, int x, int y, int index) {
        // The size check means recipes with fewer than nine ingredients get no slot for the
        // missing indices, rather than an out-of-range get.
        if (recipe.m_7527_().size() > index) {
            builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                    .addIngredients(recipe.m_7527_().get(index));
        }
    }

    private ItemStack getResultItem(IAltarRecipe recipe) {
        // Passes null as the argument to m_8043_; the returned stack is what setRecipe puts in the
        // output slot.
        return recipe.m_8043_(null);
    }
}
