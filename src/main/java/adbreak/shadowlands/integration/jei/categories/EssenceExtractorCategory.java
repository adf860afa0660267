/*
 * Presents essence extractor recipes in JEI: two fixed input slots across the top for essence and
 * empty bottles, and a row of output slots below, one per result stack. draw overlays an animated
 * bar taken from a Guava cache and a duration line; neither depends on the recipe being shown. The
 * cache and background are built once in the constructor from the same texture.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipe;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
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

public class EssenceExtractorCategory implements IRecipeCategory<ExtractorRecipe> {
    public static final ResourceLocation UID = ShadowlandsMod.id("essence_extractor");
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/essence_extractor.png");

    private final IDrawable background;
    private final IDrawable icon;
    private final Component localizedName;
    private final LoadingCache<Integer, IDrawableAnimated> cachedArrows;

    public EssenceExtractorCategory(IGuiHelper guiHelper) {
        // A 162x49 region from (7,16) of TEXTURE; slot and text coordinates below are relative to
        // it.
        this.background = guiHelper.createDrawable(TEXTURE, 7, 16, 162, 49);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.ESSENCE_EXTRACTOR.get()));
        this.localizedName = Component.m_237115_("recipe_category.essence_extractor");

        // Keyed by cycle length, with at most 25 entries; the loader crops a 146x13 strip at
        // (0,166) that fills from the top. getArrow only ever asks for 100, so one entry is
        // created and reused.
        this.cachedArrows = CacheBuilder.newBuilder().maximumSize(25).build(new CacheLoader<Integer, IDrawableAnimated>() {
            @Override
            public IDrawableAnimated load(Integer processTime) {
                return guiHelper.drawableBuilder(TEXTURE, 0, 166, 146, 13)
                        .buildAnimated(processTime, IDrawableAnimated.StartDirection.TOP, false);
            }
        });
    }

    protected IDrawableAnimated getArrow() {
        // Cycle length in ticks for the bar animation, and the cache key.
        int processTime = 100;
        return this.cachedArrows.getUnchecked(processTime);
    }

    @Override
    public RecipeType<ExtractorRecipe> getRecipeType() {
        return ModJEIPlugin.ESSENCE_EXTRACTOR_TYPE_JEI;
    }

    @Override
    public Component getTitle() {
        return localizedName;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ExtractorRecipe recipe, IFocusGroup iFocusGroup) {
        builder.addSlot(RecipeIngredientRole.INPUT, 46, 1).addItemStack(recipe.essenceIn());
        builder.addSlot(RecipeIngredientRole.INPUT, 100, 1).addItemStack(recipe.emptyBottlesIn());

        // Output slots sit 18 pixels apart starting from x = 1 at y 32: index 0 at x 1, index 1 at
        // 19, index 2 at 37. An empty resultStacksOut() yields no output slot.
        for (int i = 0; i < recipe.resultStacksOut().size(); i++) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 1 + i*18, 32).addItemStack(recipe.resultStacksOut().get(i));
        }
    }

    @Override
    public void draw(ExtractorRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        IDrawableAnimated arrow = this.getArrow();
        arrow.draw(guiGraphics, 8, 18);

        drawProcessTime(guiGraphics, 2);
    }

    private void drawProcessTime(GuiGraphics guiGraphics, int y) {
        // The value shown is fixed at 5 and is not read from the recipe; the line is then placed
        // at getWidth() minus its width.
        int processTimeSeconds = 5;
        Component timeString = Component.m_237110_("gui.jei.category.smelting.time.seconds", processTimeSeconds);
        Minecraft minecraft = Minecraft.m_91087_();
        Font fontRenderer = minecraft.f_91062_;
        int stringWidth = fontRenderer.m_92852_(timeString);
        guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, y, 0xff808080, false);
    }
}
