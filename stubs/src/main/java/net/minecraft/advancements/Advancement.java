// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.Advancement (only what the mod uses).
package net.minecraft.advancements;

public class Advancement {
    public static class Builder {
    }
}
