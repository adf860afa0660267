// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.LakeFeature (only what the mod uses).
package net.minecraft.world.level.levelgen.feature;

public class LakeFeature {
    public static class Configuration {
    }
}
