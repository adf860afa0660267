/*
 * Provides the base JEI layout for freezing machine recipes, shared by two subclasses that supply
 * the icon, title and process time. setRecipe places the first ingredient, the main result and an
 * optional second result. draw overlays a looping flame, an arrow whose speed follows
 * getProcessTime, and experience and duration text. Arrow drawables are cached per process time,
 * so recipes with equal times share one instance. getProcessTime is read twice per draw, once for
 * the arrow and once for the text, and both uses must agree for the two to match.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;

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

public abstract class FreezingMachineBaseRecipeCategory implements IRecipeCategory<FreezingMachineRecipe> {
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/freezing_machine.png");

    private final IDrawable background;
    private final IDrawable icon;
    private final Component localizedName;
    private final LoadingCache<Integer, IDrawableAnimated> cachedArrows;
    protected final IDrawableAnimated animatedFlame;

    public FreezingMachineBaseRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createDrawable(TEXTURE, 55, 16, 106, 54);
        // getIconStack and getName run inside this constructor, before subclass fields are set, so
        // their overrides must not use subclass state.
        this.icon = guiHelper.createDrawableItemStack(getIconStack());
        this.localizedName = getName();

        // Up to 25 distinct process times are kept; a new time runs the loader once, and the
        // result is then reused.
        this.cachedArrows = CacheBuilder.newBuilder()
                .maximumSize(25)
                .build(new CacheLoader<Integer, IDrawableAnimated>() {
                    @Override
                    public IDrawableAnimated load(Integer processTime) {
                        // A 24x17 region at (176,14) that fills from the left over processTime
                        // ticks.
                        return guiHelper.drawableBuilder(TEXTURE, 176, 14, 24, 17)
                                .buildAnimated(processTime, IDrawableAnimated.StartDirection.LEFT, false);
                    }
                });


        IDrawableStatic staticFlame = guiHelper.createDrawable(TEXTURE, 176, 0, 14, 14);
        // A 300-tick inverted cycle, not tied to the recipe's process time.
        this.animatedFlame = guiHelper.createAnimatedDrawable(staticFlame, 300, IDrawableAnimated.StartDirection.TOP, true);
    }

    protected abstract ItemStack getIconStack();
    protected abstract Component getName();
    protected abstract int getProcessTime(FreezingMachineRecipe recipe);

    protected IDrawableAnimated getArrow(FreezingMachineRecipe recipe) {
        // The returned value is the cache key, so it also sets the arrow's cycle length.
        int processTime = getProcessTime(recipe);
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
    public void draw(FreezingMachineRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {

        animatedFlame.draw(guiGraphics, 1, 20);

        IDrawableAnimated arrow = this.getArrow(recipe);
        arrow.draw(guiGraphics, 25, 19);

        drawExperience(recipe, guiGraphics, 0);
        drawProcessTime(recipe, guiGraphics, 45);
    }

    private void drawExperience(FreezingMachineRecipe recipe, GuiGraphics guiGraphics, int y) {
        float experience = recipe.getExperience();
        // Zero or negative experience draws nothing, leaving the y 0 row empty.
        if (experience > 0) {
            Component experienceString = Component.m_237110_("gui.jei.category.smelting.experience", experience);
            Minecraft minecraft = Minecraft.m_91087_();
            Font fontRenderer = minecraft.f_91062_;
            int stringWidth = fontRenderer.m_92852_(experienceString);
            guiGraphics.m_280614_(fontRenderer, experienceString, this.getWidth() - stringWidth, y, 0xff808080, false);
        }
    }

    private void drawProcessTime(FreezingMachineRecipe recipe, GuiGraphics guiGraphics, int y) {
        int processTime = getProcessTime(recipe);
        if (processTime > 0) {
            // Ticks become whole seconds by integer division by 20: 180 gives 9, 30 gives 1, and
            // anything under 20 gives 0.
            int processTimeSeconds = processTime / 20;
            Component timeString = Component.m_237110_("gui.jei.category.smelting.time.seconds", processTimeSeconds);
            Minecraft minecraft = Minecraft.m_91087_();
            Font fontRenderer = minecraft.f_91062_;
            int stringWidth = fontRenderer.m_92852_(timeString);
            guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, y, 0xff808080, false);
        }
    }


    @Override
    public Component getTitle() {
        return this.localizedName;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FreezingMachineRecipe recipe, IFocusGroup focuses) {
        // Precondition: m_7527_() must hold at least one entry. Only index 0 is shown, and any
        // further ingredients get no slot.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 19)
                .addItemStack(this.getResultItem(recipe));

        // The second output at (82,19) appears only when getResult2() is not null.
        if (recipe.getResult2() != null) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 82, 19)
                    .addItemStack(recipe.getResult2());
        }
    }


    private ItemStack getResultItem(FreezingMachineRecipe recipe) {
        // Passes null to m_8043_ and uses the returned stack as the main output.
        return recipe.m_8043_(null);
    }
}
