// Stand-in for Minecraft 1.20.1: net.minecraft.core.Holder (only what the mod uses).
package net.minecraft.core;

public class Holder<T> {
    public static class Reference {
    }
}
