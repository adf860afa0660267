/*
 * Adds a recipe book beside a furnace-like panel. The recipe book component is supplied by the
 * subclass and typed as EnergyFuelRecipeBookComponent. Layout first runs the base screen's
 * centring, then the component is set up with the menu and picks the panel's left edge, and a
 * toggle button is tied to that edge. Drawing, ticks, clicks, slot clicks, keys and typed
 * characters go to the component before the base screen handles them.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.entity.blockentity.menu.GenericFurnaceLikeMenu;
import adbreak.shadowlands.entity.blockentity.recipebook.EnergyFuelRecipeBookComponent;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GenericRecipeBookScreen<T extends GenericFurnaceLikeMenu<?>> extends GenericBaseScreen<T> implements RecipeUpdateListener {
    public static final ResourceLocation RECIPE_BUTTON_LOCATION = new ResourceLocation("textures/gui/recipe_button.png");
    /**
     * The component is the one passed in by the subclass; m_5564_ hands out this same instance.
     */
    public final EnergyFuelRecipeBookComponent recipeBookComponent;
    /**
     * Set during m_7856_ when f_96543_ is under 379, and read by m_88315_ and m_6375_ to decide
     * whether the open book covers the panel.
     */
    private boolean widthTooNarrow;

    public GenericRecipeBookScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, ResourceLocation pTexture, EnergyFuelRecipeBookComponent recipeBookComponent) {
        super(pMenu, pPlayerInventory, pTitle, pTexture);

        this.recipeBookComponent = recipeBookComponent;
    }

    /**
     * The component must be set up with m_100309_ before m_181401_ gives a left edge, and that
     * edge overrides the centring done in the base screen. The button sits 20 right of that edge
     * and 49 above the middle, and its callback toggles the book and moves the button along with
     * the panel.
     */
    public void m_7856_() {
        super.m_7856_();
        this.widthTooNarrow = this.f_96543_ < 379;
        this.recipeBookComponent.m_100309_(this.f_96543_, this.f_96544_, this.f_96541_, this.widthTooNarrow, this.f_97732_);
        this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
        this.m_142416_(new ImageButton(this.f_97735_ + 20, this.f_96544_ / 2 - 49, 20, 18, 0, 0, 19, RECIPE_BUTTON_LOCATION, p_289628_ -> {
            this.recipeBookComponent.m_100384_();
            this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
            p_289628_.m_264152_(this.f_97735_ + 20, this.f_96544_ / 2 - 49);
        }));
        // The title x is recomputed after the recipe book steps, centred within the panel using
        // the font's measured width.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    public void m_181908_() {
        super.m_181908_();
        this.recipeBookComponent.m_100386_();
    }

    /**
     * With the book open in the narrow layout, only the panel background and the book are drawn,
     * so slots, labels and bars are skipped. Otherwise the book is drawn underneath, then
     * GenericBaseScreen's full pass, then the component's m_280128_ at the panel's corner.
     */
    public void m_88315_(GuiGraphics p_282573_, int p_97859_, int p_97860_, float p_97861_) {
        this.m_280273_(p_282573_);
        if (this.recipeBookComponent.m_100385_() && this.widthTooNarrow) {
            this.m_7286_(p_282573_, p_97861_, p_97859_, p_97860_);
            this.recipeBookComponent.m_88315_(p_282573_, p_97859_, p_97860_, p_97861_);
        } else {
            this.recipeBookComponent.m_88315_(p_282573_, p_97859_, p_97860_, p_97861_);
            super.m_88315_(p_282573_, p_97859_, p_97860_, p_97861_);
            this.recipeBookComponent.m_280128_(p_282573_, this.f_97735_, this.f_97736_, true, p_97861_);
        }
        this.m_280072_(p_282573_, p_97859_, p_97860_);
        this.recipeBookComponent.m_280545_(p_282573_, this.f_97735_, this.f_97736_, p_97859_, p_97860_);
    }

    /**
     * Clicks the component ignores are still consumed while the narrow layout shows the open book,
     * so they never reach hidden slots.
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (this.recipeBookComponent.m_6375_(pMouseX, pMouseY, pButton)) {
            return true;
        } else {
            return this.widthTooNarrow && this.recipeBookComponent.m_100385_() ? true : super.m_6375_(pMouseX, pMouseY, pButton);
        }
    }

    protected void m_6597_(Slot pSlot, int pSlotId, int pMouseButton, ClickType pType) {
        super.m_6597_(pSlot, pSlotId, pMouseButton, pType);
        this.recipeBookComponent.m_6904_(pSlot);
    }

    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        return this.recipeBookComponent.m_7933_(pKeyCode, pScanCode, pModifiers) || super.m_7933_(pKeyCode, pScanCode, pModifiers);
    }

    /**
     * Returns true only when the component's m_100297_ agrees and the mouse lies outside the panel
     * rectangle, where the right and bottom edges count as outside.
     */
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        boolean flag = pMouseX < (double)pGuiLeft || pMouseY < (double)pGuiTop || pMouseX >= (double)(pGuiLeft + this.f_97726_) || pMouseY >= (double)(pGuiTop + this.f_97727_);
        return this.recipeBookComponent.m_100297_(pMouseX, pMouseY, this.f_97735_, this.f_97736_, this.f_97726_, this.f_97727_, pMouseButton) && flag;
    }

    public boolean m_5534_(char pCodePoint, int pModifiers) {
        return this.recipeBookComponent.m_5534_(pCodePoint, pModifiers) || super.m_5534_(pCodePoint, pModifiers);
    }

    public void m_6916_() {
        this.recipeBookComponent.m_100387_();
    }

    public RecipeBookComponent m_5564_() {
        return this.recipeBookComponent;
    }
}
