/*
 * Describes one effect together with a duration range in seconds and an amplifier range, which
 * IceMutations later rolls into a concrete effect instance. The nested Builder starts with both
 * ranges at zero. It lets callers set either a single fixed value or a checked min/max pair before
 * build.
 */
package adbreak.shadowlands.entity.entities.mutation;

import net.minecraft.world.effect.MobEffect;

public record MutationParameter(
        MobEffect effect,
        int durationMinSeconds, int durationMaxSeconds,
        int amplifierMin, int amplifierMax
) {
    public static Builder builder(MobEffect effect) {
        return new Builder(effect);
    }

    public static class Builder {

        private final MobEffect effect;

        /**
         * These stay at zero unless a duration or amplifier method is called, so an unset duration
         * builds a zero-second parameter.
         */
        private int durationMinSeconds;
        private int durationMaxSeconds;
        private int amplifierMin;
        private int amplifierMax;

        public Builder(MobEffect effect) {
            this.effect = effect;
        }

        public Builder duration(int seconds) {
            this.durationMinSeconds = seconds;
            this.durationMaxSeconds = seconds;
            return this;
        }

        /**
         * Rejects a min greater than max so the record never holds an inverted range. Equal bounds
         * are allowed and behave like duration(int).
         */
        public Builder durationRange(int minSeconds, int maxSeconds) {
            if (minSeconds > maxSeconds) {
                throw new IllegalArgumentException();
            }
            this.durationMinSeconds = minSeconds;
            this.durationMaxSeconds = maxSeconds;
            return this;
        }

        public Builder amplifier(int amplifier) {
            this.amplifierMin = amplifier;
            this.amplifierMax = amplifier;
            return this;
        }

        /**
         * Uses the same ordering check as durationRange. amplifier(int) needs no check because it
         * sets min and max to the same value.
         */
        public Builder amplifierRange(int amplifierMin, int amplifierMax) {
            if (amplifierMin > amplifierMax) {
                throw new IllegalArgumentException();
            }
            this.amplifierMin = amplifierMin;
            this.amplifierMax = amplifierMax;
            return this;
        }

        public MutationParameter build() {
            return new MutationParameter(effect, durationMinSeconds, durationMaxSeconds, amplifierMin, amplifierMax);
        }
    }
}
