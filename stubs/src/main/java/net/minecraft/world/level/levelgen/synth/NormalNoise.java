// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.synth.NormalNoise (only what the mod uses).
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public record NoiseParameters(int firstOctave, double amplitude) {
    }
}
