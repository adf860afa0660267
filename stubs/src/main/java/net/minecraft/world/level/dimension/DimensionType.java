// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.dimension.DimensionType (only what the mod uses).
package net.minecraft.world.level.dimension;

public class DimensionType {
    public static class MonsterSettings {
    }
}
