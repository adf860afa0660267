/*
 * Shows the essence extractor menu. The panel is centred horizontally and its title is centred
 * within it. On top of the panel texture, a progress strip is drawn whose height comes from two
 * values in the menu's data, scaled to at most 14 pixels.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.menu.EssenceExtractorMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EssenceExtractorScreen extends AbstractContainerScreen<EssenceExtractorMenu> {

    private static final ResourceLocation TEXTURE =
            ShadowlandsMod.id("textures/gui/essence_extractor.png");

    public EssenceExtractorScreen(EssenceExtractorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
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

        p_282928_.m_280218_(TEXTURE, i, j, 0, 0, this.f_97726_, this.f_97727_);

        // The strip is 146 wide, copied from texture row 166 downward, and grows downward from y =
        // j+34 as progress rises.
        int height = getProgressScaled(13);

        p_282928_.m_280218_(TEXTURE, i + 15, j + 34, 0, 166, 146, height);
    }

    /**
     * Data slot 1 is the total and slot 0 is the current amount. A zero total returns 0 before any
     * division. Otherwise the result is current*pixels/total with integer division, plus one when
     * positive: 50 of 100 at 13 pixels gives 6, which becomes 7; 1 of 100 gives 0, which stays 0;
     * a full 100 of 100 gives 14.
     */
    private int getProgressScaled(int pixels) {
        int i = this.f_97732_.getData().m_6413_(1);
        if (i == 0) return 0;
        int res = this.f_97732_.getData().m_6413_(0) * pixels / i;
        return res > 0 ? res + 1 : 0;
    }
}
