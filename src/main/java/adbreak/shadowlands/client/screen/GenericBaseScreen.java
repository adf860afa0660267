/*
 * Draws a furnace-like menu from a texture chosen by the subclass. It centres the panel and its
 * title, then draws the panel with a bottom-anchored lit bar and a left-anchored burn bar, both
 * sized from values the menu reports. GenericRecipeBookScreen builds on it, and its layout and
 * drawing steps run first there.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.entity.blockentity.menu.GenericFurnaceLikeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GenericBaseScreen<T extends GenericFurnaceLikeMenu<?>> extends AbstractContainerScreen<T> {
    /**
     * The texture is set once in the constructor, and every blit in m_7286_ reads from it,
     * including the bar overlays.
     */
    protected final ResourceLocation texture;
    public GenericBaseScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, ResourceLocation pTexture) {
        super(pMenu, pPlayerInventory, pTitle);
        this.texture = pTexture;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics p_282573_, int p_97859_, int p_97860_, float p_97861_) {
        m_280273_(p_282573_);
        super.m_88315_(p_282573_, p_97859_, p_97860_, p_97861_);
        m_280072_(p_282573_, p_97859_, p_97860_);
    }

    @Override
    protected void m_7286_(GuiGraphics p_282928_, float p_281631_, int p_281252_, int p_281891_) {
        int i = this.f_97735_;
        int j = this.f_97736_;
        p_282928_.m_280218_(this.texture, i, j, 0, 0, this.f_97726_, this.f_97727_);

        // The lit bar is drawn only while the menu reports isLit. It grows upward from y = j+48:
        // with k = 12 it starts at j+36 with height 13 and source row 0, and with k = 0 it is a
        // single row.
        if (this.f_97732_.isLit()) {
            int k = this.f_97732_.getLitProgress();
            p_282928_.m_280218_(this.texture, i + 56, j + 36 + 12 - k, 176, 12 - k, 14, k + 1);
        }

        // The burn bar starts at x = i+79, and its width is l+1, taken from source row 14.
        int l = this.f_97732_.getBurnProgress();
        p_282928_.m_280218_(this.texture, i + 79, j + 34, 176, 14, l + 1, 16);
    }

}
