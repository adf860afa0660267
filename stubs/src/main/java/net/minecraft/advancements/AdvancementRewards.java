// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.AdvancementRewards (only what the mod uses).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        public static Builder m_10009_(ResourceLocation recipe) {
            return new Builder();
        }
    }
}
