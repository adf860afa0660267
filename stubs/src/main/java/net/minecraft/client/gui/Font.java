// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.Font (only what the mod uses).
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

// Measures nothing: every text is 0 wide and fits on one line.
public class Font {
    public final int f_92710_ = 9;

    public int m_92852_(Component text) {
        return 0;
    }

    public int m_92895_(String text) {
        return 0;
    }

    public int m_92724_(FormattedCharSequence text) {
        return 0;
    }

    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        return List.of();
    }
}
