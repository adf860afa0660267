// Stand-in for Minecraft 1.20.1: net.minecraft.util.SpawnUtil (only what the mod uses).
package net.minecraft.util;

public class SpawnUtil {
    public static class Strategy {
    }
}
