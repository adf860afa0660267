// Stand-in for Minecraft 1.20.1: net.minecraft.core.particles.ParticleTypes (only what the mod uses).
package net.minecraft.core.particles;

// Vanilla particle types by their SRG names (unregistered: nothing looks them up by id).
public class ParticleTypes {
    public static final SimpleParticleType f_123755_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123795_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_175821_ = new SimpleParticleType(false);
}
