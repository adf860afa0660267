// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.Particle (only what the mod uses).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected boolean f_107219_ = true;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_172258_ = 0.98F;

    /**
     * Ignores its arguments here; Minecraft sets position, velocity and lifetime from them.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void m_107250_(float width, float height) {
    }

    public void m_107253_(float red, float green, float blue) {
    }

    public abstract ParticleRenderType m_7556_();
}
