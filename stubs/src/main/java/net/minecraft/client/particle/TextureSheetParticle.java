// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.TextureSheetParticle (only what the mod uses).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /**
     * No-op here; Minecraft picks a random sprite from the set.
     */
    public void m_108335_(SpriteSet sprites) {
    }
}
