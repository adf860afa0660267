/*
 * Shows the altar soul source menu as a plain textured panel. It has no custom labels, overlays or
 * recipe book. Rendering draws m_280273_ first, then the base screen's pass, then m_280072_.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.menu.AltarSoulSourceMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AltarSoulSourceScreen extends AbstractContainerScreen<AltarSoulSourceMenu> {

    private static final ResourceLocation TEXTURE = ShadowlandsMod.id("textures/gui/altar_soul_source.png");

    public AltarSoulSourceScreen(AltarSoulSourceMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

        // The panel height is fixed at 133, and the inventory label's y is derived from it as 133
        // - 94 = 39, so changing one means revisiting the other.
        this.f_97727_ = 133;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_88315_(GuiGraphics p_282918_, int p_282102_, int p_282423_, float p_282621_) {
        m_280273_(p_282918_);
        super.m_88315_(p_282918_, p_282102_, p_282423_, p_282621_);
        m_280072_(p_282918_, p_282102_, p_282423_);
    }

    @Override
    protected void m_7286_(GuiGraphics p_281616_, float p_282737_, int p_281678_, int p_281465_) {
        // Position is centred here from the screen and panel sizes on every draw, rather than read
        // from the f_97735_ and f_97736_ fields.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        p_281616_.m_280218_(TEXTURE, i, j, 0, 0, this.f_97726_, this.f_97727_);
    }

}
