// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.TextColor (only what the mod uses).
package net.minecraft.network.chat;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value;
    }

    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb & 0xFFFFFF);
    }

    public static TextColor m_131270_(net.minecraft.ChatFormatting format) {
        return format.m_126665_() == null ? null : new TextColor(format.m_126665_());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor t && t.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
