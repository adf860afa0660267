// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.Structure (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

public class Structure {
    public static class GenerationContext {
    }
    public static class GenerationStub {
    }
    public static class StructureSettings {
    }
}
