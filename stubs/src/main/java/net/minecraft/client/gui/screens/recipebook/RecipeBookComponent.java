// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.recipebook.RecipeBookComponent (only what the mod uses).
package net.minecraft.client.gui.screens.recipebook;

import java.util.Iterator;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.StateSwitchingButton;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

// The book is never shown: it stays hidden and places nothing.
public class RecipeBookComponent {
    protected static final ResourceLocation f_100268_ = new ResourceLocation("textures/gui/recipe_book.png");
    protected final GhostRecipe f_100269_ = new GhostRecipe();
    protected StateSwitchingButton f_100270_ = new StateSwitchingButton();
    protected RecipeBookMenu<?> f_100271_;
    protected Minecraft f_100272_;

    /**
     * Stores only the game and the menu, and ignores the width, height and narrow flag, as well as
     * the visibility that Minecraft reads from the recipe book settings.
     */
    public void m_100309_(int width, int height, Minecraft minecraft, boolean widthTooNarrow, RecipeBookMenu<?> menu) {
        this.f_100272_ = minecraft;
        this.f_100271_ = menu;
    }

    /**
     * Always gives the centred value, which Minecraft also gives when the book is hidden: a width
     * of 300 and an image of 176 give 62.
     */
    public int m_181401_(int width, int imageWidth) {
        return (width - imageWidth) / 2;
    }

    public void m_100384_() {
    }

    public boolean m_100385_() {
        return false;
    }

    protected void m_5674_() {
    }

    public void m_100386_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280128_(GuiGraphics guiGraphics, int leftPos, int topPos, boolean fullRecipe, float partialTick) {
    }

    public void m_280545_(GuiGraphics guiGraphics, int leftPos, int topPos, int mouseX, int mouseY) {
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean m_5534_(char codePoint, int modifiers) {
        return false;
    }

    public boolean m_100297_(double mouseX, double mouseY, int x, int y, int width, int height, int mouseButton) {
        return true;
    }

    public void m_6904_(Slot slot) {
    }

    public void m_100387_() {
    }

    protected void m_7173_(Recipe<?> recipe, List<Slot> slots) {
    }

    public void m_135408_(int width, int height, int outputSlot, Recipe<?> recipe, Iterator<Ingredient> ingredients, int maxAmount) {
    }
}
