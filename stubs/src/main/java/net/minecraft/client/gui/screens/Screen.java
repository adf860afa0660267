// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.Screen (only what the mod uses).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

// Never opened: the size stays 0 and nothing is drawn.
public abstract class Screen {
    protected final Component f_96539_;
    protected final Minecraft f_96541_ = Minecraft.m_91087_();
    protected final Font f_96547_ = f_96541_.f_91062_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics guiGraphics) {
    }

    /**
     * Returns the widget without adding it to any list, so it is neither drawn nor given input as
     * it would be in Minecraft.
     */
    protected <W extends Button> W m_142416_(W widget) {
        return widget;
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
}
