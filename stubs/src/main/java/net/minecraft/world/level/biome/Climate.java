// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.Climate (only what the mod uses).
package net.minecraft.world.level.biome;

public class Climate {
    public interface Sampler {
    }

    public record ParameterPoint(long temperature, long humidity) {
    }
}
