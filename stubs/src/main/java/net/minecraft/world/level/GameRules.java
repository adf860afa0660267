// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.GameRules (only what the mod uses).
package net.minecraft.world.level;

public class GameRules {
    public static class BooleanValue {
    }
    public static class Category {
    }
    public static class Key<T> {
    }
}
