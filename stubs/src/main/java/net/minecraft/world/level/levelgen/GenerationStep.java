// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.GenerationStep (only what the mod uses).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        UNDERGROUND_ORES,
        VEGETAL_DECORATION
    }

    public enum Carving {
        AIR
    }
}
