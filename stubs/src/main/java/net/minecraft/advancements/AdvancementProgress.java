// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.AdvancementProgress (only what the mod uses).
package net.minecraft.advancements;

public class AdvancementProgress {
    public boolean m_8193_() {
        return false;
    }
}
