// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.GenerationStep (only what the mod uses).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public static class Carving {
    }
    public static class Decoration {
    }
}
