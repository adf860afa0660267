// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.StateSwitchingButton (only what the mod uses).
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public class StateSwitchingButton {
    public void m_94624_(int xTexStart, int yTexStart, int xDiffTex, int yDiffTex, ResourceLocation texture) {
    }
}
