// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.AmbientMoodSettings (only what the mod uses).
package net.minecraft.world.level.biome;

public record AmbientMoodSettings(String soundEvent, int tickDelay, int blockSearchExtent, double soundPositionOffset) {
    public static final AmbientMoodSettings f_47387_ = new AmbientMoodSettings("minecraft:ambient.cave", 6000, 8, 2.0D);
}
