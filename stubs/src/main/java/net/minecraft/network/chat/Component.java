// Stand-in for Minecraft 1.20.1: net.minecraft.network.chat.Component (only what the mod uses).
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends com.mojang.brigadier.Message {
    Style m_7383_();

    ComponentContents m_214077_();

    List<Component> m_7360_();

    @Override
    default String getString() {
        StringBuilder b = new StringBuilder(m_214077_().text());
        m_7360_().forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    default MutableComponent m_6879_() {
        return MutableComponent.m_237204_(m_214077_());
    }

    /**
     * Siblings are deep-copied here; the game's copy puts the same sibling objects into a new
     * list.
     */
    default MutableComponent m_6881_() {
        MutableComponent copy = m_6879_().m_6270_(m_7383_());
        m_7360_().forEach(s -> copy.m_7220_(s.m_6881_()));
        return copy;
    }

    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.m_237204_(new TranslatableContents(key, new Object[0]));
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, args));
    }

    static MutableComponent m_237119_() {
        return m_237113_("");
    }
}
