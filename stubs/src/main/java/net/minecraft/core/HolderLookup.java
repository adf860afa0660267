// Stand-in for Minecraft 1.20.1: net.minecraft.core.HolderLookup (only what the mod uses).
package net.minecraft.core;

public class HolderLookup {
    public static class Provider {
    }
    public static class RegistryLookup {
    }
}
