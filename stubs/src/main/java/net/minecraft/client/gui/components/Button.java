// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.components.Button (only what the mod uses).
package net.minecraft.client.gui.components;

public class Button {
    public Button(int x, int y, int width, int height, OnPress onPress) {
    }

    public void m_264152_(int x, int y) {
    }

    @FunctionalInterface
    public interface OnPress {
        void m_93750_(Button button);
    }
}
