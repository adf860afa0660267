// Stand-in for Minecraft 1.20.1: net.minecraft.server.PlayerAdvancements (only what the mod uses).
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
    public AdvancementProgress m_135996_(Advancement advancement) {
        return new AdvancementProgress();
    }
}
