// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.AdvancementRewards (only what the mod uses).
package net.minecraft.advancements;

public class AdvancementRewards {
    public static class Builder {
    }
}
