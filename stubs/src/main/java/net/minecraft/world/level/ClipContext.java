// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ClipContext (only what the mod uses).
package net.minecraft.world.level;

public class ClipContext {
    public static class Block {
    }
    public static class Fluid {
    }
}
