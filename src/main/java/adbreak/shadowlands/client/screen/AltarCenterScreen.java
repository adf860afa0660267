/*
 * Shows the altar's container panel with a recipe book beside it and text status lines for the
 * altar. On layout, the recipe book component is set up with the menu and then decides the panel's
 * left edge, and a toggle button is placed relative to that edge. Drawing, ticks, clicks, keys and
 * typed characters go to the component first and reach the base screen only when the component
 * doesn't consume them. Status lines come from ClientAltarData for the menu's data position and
 * take the place of the inventory label while any exist.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.capability.ClientAltarData;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;
import adbreak.shadowlands.entity.blockentity.menu.AltarCenterMenu;
import adbreak.shadowlands.entity.blockentity.recipebook.AltarRecipeBookComponent;

import java.util.Map;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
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
public class AltarCenterScreen extends AbstractContainerScreen<AltarCenterMenu> implements RecipeUpdateListener {
    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/altar_center.png");
    /**
     * One component is created per screen and is returned from m_5564_ as the same instance.
     */
    public final RecipeBookComponent recipeBookComponent = new AltarRecipeBookComponent();
    /**
     * Set during m_7856_ when f_96543_ is under 379. It is read by rendering and clicking to
     * decide whether the open recipe book covers the panel.
     */
    private boolean widthTooNarrow;

    public AltarCenterScreen(AltarCenterMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    /**
     * The component must receive m_100309_ before m_181401_ is asked for a left edge. The value
     * from m_181401_ replaces the centred f_97735_ computed just above, so anything placed
     * afterwards uses the component's position.
     */
    public void m_7856_() {
        super.m_7856_();
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.widthTooNarrow = this.f_96543_ < 379;
        this.recipeBookComponent.m_100309_(this.f_96543_, this.f_96544_, this.f_96541_, this.widthTooNarrow, this.f_97732_);
        this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
        int leftOffset = 114;
        int topOffset = 34;
        // The button sits 114 right of the panel's left edge and 34 above the vertical middle. Its
        // callback toggles the book, asks for the new left edge and moves the button along with
        // it, so the button stays attached to the panel when it shifts.
        this.m_142416_(new ImageButton(this.f_97735_ + leftOffset, this.f_96544_ / 2 - topOffset, 20, 18, 0, 0, 19, GenericRecipeBookScreen.RECIPE_BUTTON_LOCATION, p_289628_ -> {
            this.recipeBookComponent.m_100384_();
            this.f_97735_ = this.recipeBookComponent.m_181401_(this.f_96543_, this.f_97726_);
            p_289628_.m_264152_(this.f_97735_ + leftOffset, this.f_96544_ / 2 - topOffset);
        }));
    }

    /**
     * In the narrow layout with the book open, only the panel background and the book are drawn,
     * and the base screen's slots and labels are skipped. Otherwise the book is drawn first, then
     * the base screen, then the component's m_280128_ at the panel's corner. m_280072_ and the
     * component's m_280545_ run last in both cases.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int p_97859_, int p_97860_, float p_97861_) {
        this.m_280273_(guiGraphics);
        if (this.recipeBookComponent.m_100385_() && this.widthTooNarrow) {
            this.m_7286_(guiGraphics, p_97861_, p_97859_, p_97860_);
            this.recipeBookComponent.m_88315_(guiGraphics, p_97859_, p_97860_, p_97861_);
        } else {
            this.recipeBookComponent.m_88315_(guiGraphics, p_97859_, p_97860_, p_97861_);
            super.m_88315_(guiGraphics, p_97859_, p_97860_, p_97861_);
            this.recipeBookComponent.m_280128_(guiGraphics, this.f_97735_, this.f_97736_, true, p_97861_);
        }
        this.m_280072_(guiGraphics, p_97859_, p_97860_);
        this.recipeBookComponent.m_280545_(guiGraphics, this.f_97735_, this.f_97736_, p_97859_, p_97860_);
    }

    /**
     * The Optional is empty when ClientAltarData holds nothing for this position. In that case no
     * flags are drawn, and the inventory label is drawn instead.
     */
    protected void m_280003_(GuiGraphics guiGraphics, int p_282681_, int p_283686_) {
        Optional<Map<AltarRecipeFlag, String>> recipeFlagData = ClientAltarData.dataForPos(this.f_97732_.getDataPos());
        recipeFlagData.ifPresent(recipeFlags -> {
            // flag messages are right-aligned and stacked upwards
            int y = 72;
            // Flags are drawn in the map's own iteration order, so the first entry lands lowest on
            // the panel.
            for (Map.Entry<AltarRecipeFlag, String> entry : recipeFlags.entrySet()) {
                Component flagComponent = entry.getKey().getMessage(entry.getValue());
                int recipeFlagWidth = this.f_96547_.m_92852_(flagComponent);
                // Right-aligning means x = 168 minus the measured text width; for example, a
                // 40-wide message starts at 128.
                int x = 168 - recipeFlagWidth;
                // Error flags get their own colour, and every other flag uses the same colour as
                // the title.
                int color = entry.getKey().isError() ? 7150106 : 4210752;
                guiGraphics.m_280614_(this.f_96547_, flagComponent, x, y, color, false);
                // Each line moves up by the font's f_92710_ plus one; if f_92710_ is 9, the second
                // flag is drawn at y = 62.
                y -= this.f_96547_.f_92710_ + 1;
            }
        });
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        // The inventory label is dropped whenever flag data exists, even if the map is empty, so
        // flags and that label never share the space.
        if (recipeFlagData.isEmpty())
            guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }

    /**
     * The panel is drawn at its current left and top corner. The overlays are drawn only from what
     * the menu reports.
     */
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int i = this.f_97735_;
        int j = this.f_97736_;
        guiGraphics.m_280218_(TEXTURE, i, j, 0, 0, this.f_97726_, this.f_97727_);
        if (this.f_97732_.isLit()) {
            int k = this.f_97732_.getLitProgress();
            // The lit bar is anchored at its bottom and grows upward: with k = 10, it is drawn
            // from y = j+56 with height 11, using source rows 47 to 57.
            guiGraphics.m_280218_(TEXTURE, i + 91, j + 40 + 26 - k, 176, 57 - k, 14, k + 1);
        }

        int l = this.f_97732_.getBurnProgress();
        // The burn bar grows rightward from x = i+63, with width l+1; for example, l = 0 still
        // draws a 1-pixel column.
        guiGraphics.m_280218_(TEXTURE, i + 63, j + 21, 176, 59, l + 1, 16);
    }

    public void m_181908_() {
        super.m_181908_();
        this.recipeBookComponent.m_100386_();
    }

    /**
     * A click the component doesn't take is still swallowed when the narrow layout has the book
     * open, because the panel's slots are not drawn in that state.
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

    /**
     * Short-circuiting gives the component first refusal, so the base screen only sees keys that
     * the component leaves unused.
     */
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        return this.recipeBookComponent.m_7933_(pKeyCode, pScanCode, pModifiers) || super.m_7933_(pKeyCode, pScanCode, pModifiers);
    }

    /**
     * The flag is true when the mouse lies outside the panel rectangle; the right and bottom
     * edges, at left + f_97726_ and top + f_97727_, count as outside. The result needs both that
     * flag and the component's own m_100297_ check to be true.
     */
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        boolean flag = pMouseX < (double) pGuiLeft || pMouseY < (double) pGuiTop || pMouseX >= (double) (pGuiLeft + this.f_97726_) || pMouseY >= (double) (pGuiTop + this.f_97727_);
        return this.recipeBookComponent.m_100297_(pMouseX, pMouseY, this.f_97735_, this.f_97736_, this.f_97726_, this.f_97727_, pMouseButton) && flag;
    }

    public boolean m_5534_(char pCodePoint, int pModifiers) {
        return this.recipeBookComponent.m_5534_(pCodePoint, pModifiers) || super.m_5534_(pCodePoint, pModifiers);
    }

    public void m_6916_() {
        this.recipeBookComponent.m_100387_();
    }

    @Override
    public RecipeBookComponent m_5564_() {
        return this.recipeBookComponent;
    }
}
