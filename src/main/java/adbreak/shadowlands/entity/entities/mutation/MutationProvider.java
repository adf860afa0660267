/*
 * Builds randomized IceMutations for several ice creatures. Each factory first picks an on-attack
 * effect through a chain of random checks, then may pick an on-spawn effect, and wraps both in
 * IceMutations. The random source is also drawn inside the builder calls, so the upper bound of
 * each range can differ from spawn to spawn.
 */
package adbreak.shadowlands.entity.entities.mutation;

import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;

public class MutationProvider {

    public static IceMutations getIceSpiderOnSpawn(RandomSource random) {
        MutationParameter onAttackParameter;
        // Each else-if draws again from the same source rather than reusing one roll, so a later
        // branch is reached only after every earlier draw missed.
        if (random.m_188503_(3) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19614_)
                    .durationRange(5, 13 + random.m_188503_(5))
                    .amplifierRange(0, 1 + random.m_188503_(2))
                    .build();
        } else {
            onAttackParameter = MutationParameter.builder(ModEffects.MIND_CONFUSION.get())
                    .durationRange(5, 15 + random.m_188503_(6))
                    .amplifierRange(0, 1 + random.m_188503_(2))
                    .build();
        }

        // Stays null unless the draw below returns 0, in which case the spider also has only an
        // attack effect otherwise.
        MutationParameter onSpawnParameter = null;
        if (random.m_188503_(20) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19600_)
                    .duration(120)
                    .amplifierRange(0, 3)
                    .build();
        }

        return new IceMutations(onSpawnParameter, onAttackParameter);
    }

    /**
     * Follows the spider's pattern with three attack options and up to three spawn options. Each
     * spawn check runs only if the previous one missed, and if all of them miss the scorpion gets
     * no spawn effect.
     */
    public static IceMutations getIceScorpionOnSpawn(RandomSource random) {
        MutationParameter onAttackParameter;
        if (random.m_188503_(3) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19614_)
                    .durationRange(6, 16 + random.m_188503_(4))
                    .amplifierRange(0, random.m_188503_(2))
                    .build();
        } else if (random.m_188503_(10) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19613_)
                    .durationRange(4, 14 + random.m_188503_(8))
                    .amplifierRange(0, 1)
                    .build();
        } else  {
            onAttackParameter = MutationParameter.builder(ModEffects.MIND_CONFUSION.get())
                    .durationRange(8, 16 + random.m_188503_(10))
                    .amplifierRange(0, random.m_188503_(2))
                    .build();
        }

        MutationParameter onSpawnParameter = null;
        if (random.m_188503_(16) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19606_)
                    .duration(120)
                    .amplifierRange(0, 2)
                    .build();
        } else if (random.m_188503_(18) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19607_)
                    .duration(120)
                    .amplifier(0)
                    .build();
        } else if (random.m_188503_(24) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19605_)
                    .duration(120)
                    .amplifier(1)
                    .build();
        }

        return new IceMutations(onSpawnParameter, onAttackParameter);
    }

    /**
     * Unlike the other factories, this one always sets a spawn effect, and its duration comes from
     * the caller instead of a fixed 120 seconds.
     */
    public static IceMutations getIceBossPeriodicalMutation(RandomSource random, int onSpawnDuration) {
        MutationParameter onAttackParameter;
        if (random.m_188503_(3) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19614_)
                    .durationRange(6, 10 + random.m_188503_(5))
                    .amplifierRange(0, 1)
                    .build();
        } else if (random.m_188503_(5) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19613_)
                    .durationRange(4, 12 + random.m_188503_(4))
                    .amplifierRange(0, 2)
                    .build();
        } else if (random.m_188503_(8) == 0) {
            onAttackParameter = MutationParameter.builder(MobEffects.f_19615_)
                    .durationRange(2, 6 + random.m_188503_(8))
                    .amplifierRange(0, 1)
                    .build();
        } else {
            onAttackParameter = MutationParameter.builder(ModEffects.MIND_CONFUSION.get())
                    .durationRange(4, 8 + random.m_188503_(8))
                    .amplifierRange(0, 2)
                    .build();
        }

        // Not initialised to null, because the final else guarantees that every path assigns it.
        MutationParameter onSpawnParameter;
        if (random.m_188503_(5) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19606_)
                    .duration(onSpawnDuration)
                    .amplifierRange(0, 1)
                    .build();
        } else if (random.m_188503_(5) == 0) {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19605_)
                    .duration(onSpawnDuration)
                    .amplifierRange(0, 1)
                    .build();
        } else if (random.m_188503_(7) == 0) {
            // Integer division rounds down, so an onSpawnDuration of 61 gives a 30-second effect.
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19609_)
                    .duration(onSpawnDuration / 2)
                    .amplifier(0)
                    .build();
        } else  {
            onSpawnParameter = MutationParameter.builder(MobEffects.f_19607_)
                    .duration(onSpawnDuration)
                    .amplifier(0)
                    .build();
        }

        return new IceMutations(onSpawnParameter, onAttackParameter);
    }

    /**
     * The spawn effect has no randomness here: it is fixed at 120 seconds and amplifier 2. Only
     * the attack effect's upper bounds are drawn.
     */
    public static IceMutations getIceSpiderBossRoom(RandomSource random) {
        MutationParameter onSpawnParameter = MutationParameter.builder(MobEffects.f_19606_)
                .duration(120)
                .amplifier(2)
                .build();
        // The attack amplifier starts at 1, above the minimum of 0 that the other factories use.
        MutationParameter onAttackParameter = MutationParameter.builder(MobEffects.f_19614_)
                .durationRange(8, 10 + random.m_188503_(8))
                .amplifierRange(1, 2 + random.m_188503_(3))
                .build();
        return new IceMutations(onSpawnParameter, onAttackParameter);
    }
}
