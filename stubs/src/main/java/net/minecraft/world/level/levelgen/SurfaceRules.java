// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.SurfaceRules (only what the mod uses).
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
    public static class ConditionSource {
    }
    public static class RuleSource {
    }
}
