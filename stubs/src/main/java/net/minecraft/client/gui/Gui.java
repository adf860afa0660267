// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Gui (only what the mod uses).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public Font m_93082_() {
        return Minecraft.m_91087_().f_91062_;
    }
}
