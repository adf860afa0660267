// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.MobSpawnSettings (only what the mod uses).
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
    public static class Builder {
    }
    public static class SpawnerData {
    }
}
