// Stand-in for Minecraft 1.20.1: net.minecraft.world.BossEvent (only what the mod uses).
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

// Plain: no bar is drawn, so its progress, colour and overlay are not kept.
public abstract class BossEvent {
    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public void m_142711_(float progress) {
    }

    public void m_6451_(BossBarColor color) {
    }

    public void m_5648_(BossBarOverlay overlay) {
    }

    public enum BossBarColor {
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6
    }
}
