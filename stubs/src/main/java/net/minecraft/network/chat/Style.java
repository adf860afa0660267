// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Style (only what the mod uses).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Plain: nothing reads a style back, so colours and formats are taken and dropped.
public final class Style {
    public static final Style f_131099_ = new Style();

    private Style() {
    }

    public Style m_131140_(ChatFormatting format) {
        return this;
    }

    public Style m_178520_(int rgb) {
        return this;
    }

    public Style m_131157_(ChatFormatting format) {
        return this;
    }
}
