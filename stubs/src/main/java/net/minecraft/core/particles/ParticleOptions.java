// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.ParticleOptions (only what the mod uses).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
