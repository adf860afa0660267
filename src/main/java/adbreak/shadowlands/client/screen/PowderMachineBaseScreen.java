/*
 * Draws a container screen for any PowderMachineMenuBase menu from one texture that each subclass
 * passes to the constructor. Each frame the background is drawn first. Two progress overlays
 * follow, copied from the texture column at u=176 and sized from values the menu reports.
 */
package adbreak.shadowlands.client.screen;

import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenuBase;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PowderMachineBaseScreen<T extends PowderMachineMenuBase> extends AbstractContainerScreen<T> {

    /**
     * One texture for the whole screen: the background is read from its top-left corner and both
     * overlays from the column starting at u=176.
     */
    private final ResourceLocation texture;

    public PowderMachineBaseScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, ResourceLocation pTexture) {
        super(pMenu, pPlayerInventory, pTitle);
        texture = pTexture;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Centres f_97735_: with f_96543_ = 320 and f_97726_ = 176 it becomes (320 - 176) / 2 =
        // 72. f_97728_ is centred the same way inside f_97726_, using the measure
        // f_96547_.m_92852_ gives for f_96539_.
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Whatever m_280273_ draws lies beneath the super call's output, and m_280072_ draws over
        // it, so the three calls must keep this order.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {

        final int leftPos = this.f_97735_;
        final int topPos = this.f_97736_;

        guiGraphics.m_280218_(texture, leftPos, topPos, 0, 0, f_97726_, f_97727_); // Background

        if (f_97732_.isLit()) {
            // The overlay grows upward from a fixed bottom edge. With h = 12 it is drawn 13 pixels
            // tall from topPos + 36 using texture row 0. With h = 0 only one row is drawn, at
            // topPos + 48, taken from texture row 12.
            final int h = f_97732_.getLitProgress();
            guiGraphics.m_280218_(texture, leftPos + 56, topPos + 36 + 12 - h, 176, 12 - h, 14, h + 1);
        }

        // The bar grows rightward from leftPos + 79 and is w + 1 wide, so w = 0 still draws one
        // 16-pixel-tall column.
        final int w = f_97732_.getBurnProgress();
        guiGraphics.m_280218_(texture, leftPos + 79, topPos + 34, 176, 14, w + 1, 16);
    }
}
