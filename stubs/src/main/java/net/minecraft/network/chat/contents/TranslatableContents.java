// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.contents.TranslatableContents (only what the mod uses).
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

// No language files are loaded, as on a server: the text of a translatable component is its key.
public record TranslatableContents(String m_237508_, Object[] m_237523_) implements ComponentContents {
    @Override
    public String text() {
        return m_237508_;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("translation{key='" + m_237508_ + "', args=[");
        for (int i = 0; i < m_237523_.length; i++) b.append(i == 0 ? "" : ", ").append(m_237523_[i] instanceof Component c ? c.getString() : m_237523_[i]);
        return b.append("]}").toString();
    }
}
