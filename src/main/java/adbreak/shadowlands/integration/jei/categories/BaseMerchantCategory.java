/*
 * Provides a shared JEI layout for merchant trade entries. Subclasses give the title and icon
 * item, and this class turns each entry's MerchantTradeEntry into one or two input slots and one
 * output slot. It then prints the entry's chance to appear as a percentage. getLocalizedName and
 * getIconItem are called once, in the constructor, and their results are stored.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.merchant.trades.MerchantTradeEntry;
import adbreak.shadowlands.integration.jei.content.IWeightedTrade;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public abstract class BaseMerchantCategory<T extends IWeightedTrade> implements IRecipeCategory<T> {
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/merchant_jei.png");

    private final IDrawable background;
    private final IDrawable icon;
    private final Component localizedName;

    public BaseMerchantCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createDrawable(TEXTURE, 1, 1, 112, 40);
        // Runs before any subclass constructor body or field initializer, so overrides must not
        // depend on subclass instance fields.
        this.icon = guiHelper.createDrawableItemStack(getIconItem());
        this.localizedName = getLocalizedName();
    }

    protected abstract MutableComponent getLocalizedName();

    protected abstract ItemStack getIconItem();

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        drawChance(recipe, guiGraphics);
    }

    private void drawChance(T recipe, GuiGraphics guiGraphics) {
        Minecraft minecraft = Minecraft.m_91087_();
        Font fontRenderer = minecraft.f_91062_;
        // getChanceToAppear() is scaled by 100 and shown with two decimals; for example, 0.125
        // becomes "12.50%", and the doubled % in the format yields a literal percent sign.
        String chance = "%.2f%%".formatted(recipe.getChanceToAppear() * 100);
        Component timeString = Component.m_237113_(chance);
        int stringWidth = fontRenderer.m_92852_(timeString);
        // Placed at y 32 with x = getWidth() minus stringWidth, so the text ends at the right
        // edge.
        guiGraphics.m_280614_(fontRenderer, timeString, this.getWidth() - stringWidth, 32, 0x7e7e7e, false);
    }

    @Override
    public Component getTitle() {
        return localizedName;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, T entryJEI, IFocusGroup focuses) {
        MerchantTradeEntry trade = entryJEI.getMerchantTradeEntry();
        // Counts come from nonRandomCount(), so the slot shows one fixed amount instead of a
        // random roll.
        builder.addSlot(RecipeIngredientRole.INPUT, 4, 7)
                .addItemStack(new ItemStack(trade.getInput1(),
                        trade.getI1CountProvider().nonRandomCount()));
        // The second input is optional; when getInput2() is null, no slot is created at (30,7).
        if (trade.getInput2() != null) {
            builder.addSlot(RecipeIngredientRole.INPUT, 30, 7)
                    .addItemStack(new ItemStack(trade.getInput2(),
                            trade.getI2CountProvider().nonRandomCount()));
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 88, 8)
                .addItemStack(trade.getResult());
    }
}
