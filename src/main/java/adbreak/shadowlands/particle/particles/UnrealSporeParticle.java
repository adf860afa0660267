/*
 * Defines a tiny sprite particle that spawns an eighth of a block below its requested position,
 * and the provider that builds each one with a random downward speed and a fixed set of float
 * arguments.
 */
package adbreak.shadowlands.particle.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class UnrealSporeParticle extends TextureSheetParticle
{
    UnrealSporeParticle(ClientLevel level, SpriteSet sprites, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // The spawn height is shifted down by 0.125, so a request at y = 64 starts the particle at
        // 63.875.
        super(level, x, y - 0.125D, z, xSpeed, ySpeed, zSpeed);
        this.m_107250_(0.01F, 0.01F);
        this.m_108335_(sprites);
        this.f_107663_ *= (double)(this.f_107223_.m_188501_() * 0.6F + 0.6F);
        // Math.random() lies in [0, 1), so the divisor lies in [0.2, 1.0) and this value lies in
        // (16, 80]; a draw of 0.5 gives 16 / 0.6, which truncates to 26.
        this.f_107225_ = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
        this.f_107219_ = false;
        this.f_172258_ = 1f;
        this.f_107226_ = 0f;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprites) {
            this.sprite = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            RandomSource random = level.f_46441_;

            // small random downward drift
            double fallSpeed = random.m_188501_() * -1.9 * random.m_188501_() * 0.1;
            UnrealSporeParticle particle = new UnrealSporeParticle(level, this.sprite, x, y, z, 0, fallSpeed, 0);
            particle.m_107253_(0.55F, 0.38F, 0.51F);
            // This calls m_107250_ a second time with 0.001F, after the constructor has already
            // called it with 0.01F.
            particle.m_107250_(0.001F,0.001F);
            return particle;
        }

    }
}
