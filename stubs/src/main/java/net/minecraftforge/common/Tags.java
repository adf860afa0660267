// Stand-in for Forge 47: net.minecraftforge.common.Tags (only what the mod uses).
package net.minecraftforge.common;

public class Tags {
    public static class Biomes {
    }
    public static class Blocks {
    }
    public static class EntityTypes {
    }
    public static class Items {
    }
}
