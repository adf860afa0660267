// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.AmbientParticleSettings (only what the mod uses).
package net.minecraft.world.level.biome;

import net.minecraft.core.particles.ParticleOptions;

public class AmbientParticleSettings {
    private final ParticleOptions options;
    private final float probability;

    public AmbientParticleSettings(ParticleOptions options, float probability) {
        this.options = options;
        this.probability = probability;
    }
}
