// Stand-in for Minecraft 1.20.1: net.minecraft.server.ServerAdvancementManager (only what the mod uses).
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

// Plain: no advancements are loaded, so none is found.
public class ServerAdvancementManager {
    public Advancement m_136041_(ResourceLocation id) {
        return null;
    }
}
