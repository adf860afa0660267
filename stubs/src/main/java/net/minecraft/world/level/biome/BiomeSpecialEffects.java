// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.BiomeSpecialEffects (only what the mod uses).
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private final Builder values;

    private BiomeSpecialEffects(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private int fogColor;
        private int waterColor;
        private int waterFogColor;
        private int skyColor;
        private Integer foliageColorOverride;
        private Integer grassColorOverride;
        private AmbientParticleSettings ambientParticle;
        private AmbientMoodSettings ambientMoodSettings;

        public Builder m_48019_(int color) {
            this.fogColor = color;
            return this;
        }

        public Builder m_48034_(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder m_48037_(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder m_48040_(int color) {
            this.skyColor = color;
            return this;
        }

        public Builder m_48043_(int color) {
            this.foliageColorOverride = color;
            return this;
        }

        public Builder m_48045_(int color) {
            this.grassColorOverride = color;
            return this;
        }

        public Builder m_48029_(AmbientParticleSettings particle) {
            this.ambientParticle = particle;
            return this;
        }

        public Builder m_48027_(AmbientMoodSettings mood) {
            this.ambientMoodSettings = mood;
            return this;
        }

        /**
         * An unset fog, water, water fog or sky color stays 0 here; Minecraft's build throws
         * IllegalStateException when any of these four is missing.
         */
        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(this);
        }
    }
}
