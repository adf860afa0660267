/*
 * Holds up to two MutationParameter values, one for spawn and one for attack, and either may be
 * null. Callers should check hasEffectOnSpawn or hasEffectOnAttack before asking for an effect
 * instance, because those getters throw when the parameter is missing. An instance is made by
 * rolling the stored ranges against a RandomSource. save writes each present parameter into a
 * CompoundTag under its own key prefix. read rebuilds both parameters from those keys and drops
 * any parameter whose effect cannot be resolved.
 */
package adbreak.shadowlands.entity.entities.mutation;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.common.ForgeHooks;

public class IceMutations {
    /**
     * A null value means there is no spawn effect, and the has, get and save methods all test for
     * that.
     */
    private final MutationParameter effectOnSpawnParameter;

    private final MutationParameter effectOnAttackParameter;

    public IceMutations(MutationParameter effectOnSpawnParameter, MutationParameter effectOnAttackParameter) {
        this.effectOnSpawnParameter = effectOnSpawnParameter;
        this.effectOnAttackParameter = effectOnAttackParameter;
    }

    /**
     * Uses the same two prefixes as save, so renaming a prefix on one side alone breaks loading of
     * saved mutations.
     */
    public static IceMutations read(CompoundTag compound) {
        return new IceMutations(
                readParameter(compound, "SpawnParameter"),
                readParameter(compound, "AttackParameter")
        );
    }

    public boolean hasEffectOnSpawn() {
        return effectOnSpawnParameter != null;
    }

    public boolean hasEffectOnAttack() {
        return effectOnAttackParameter != null;
    }

    /**
     * Unlike getEffectOnSpawn, this returns null instead of throwing when no spawn parameter is
     * set.
     */
    public MobEffect getMobEffectOnSpawn() {
        return hasEffectOnSpawn() ? effectOnSpawnParameter.effect() : null;
    }

    /**
     * Throws NullPointerException through requireNonNull when there is no attack parameter, so
     * check hasEffectOnAttack first.
     */
    public MobEffectInstance getEffectOnAttack(RandomSource random) {
        return getEffectByParameter(random, Objects.requireNonNull(effectOnAttackParameter));
    }

    public MobEffectInstance getEffectOnSpawn(RandomSource random) {
        return getEffectByParameter(random, Objects.requireNonNull(effectOnSpawnParameter));
    }

    /**
     * Duration and amplifier are rolled independently. The duration is stored in seconds and
     * multiplied by 20 to get the ticks that MobEffectInstance expects, so a rolled 7 seconds
     * becomes 140 ticks.
     */
    private MobEffectInstance getEffectByParameter(RandomSource random, MutationParameter parameter) {
        return new MobEffectInstance(
                parameter.effect(),
                20 * getRandomNumberBetween(random, parameter.durationMinSeconds(), parameter.durationMaxSeconds()),
                getRandomNumberBetween(random, parameter.amplifierMin(), parameter.amplifierMax())
        );
    }

    /**
     * When both bounds are equal, min is returned without touching the random source, so fixed
     * values set through duration(int) or amplifier(int) use no draw.
     */
    private int getRandomNumberBetween(RandomSource random, int min, int max) {
        if (min == max) {
            return min;
        }
        return random.m_216332_(min, max);
    }

    /**
     * A missing parameter writes no keys at all.
     */
    public void save(CompoundTag compound) {
        if (hasEffectOnSpawn()) {
            saveParameter(compound, "SpawnParameter", effectOnSpawnParameter);
        }

        if (hasEffectOnAttack()) {
            saveParameter(compound, "AttackParameter", effectOnAttackParameter);
        }
    }

    /**
     * Write both the vanilla id and the forge key of the effect into the compound
     */
    private void saveParameter(CompoundTag compound, String keyPrefix, MutationParameter parameter) {
        String effectKey = keyPrefix + "Effect";
        // saveParameter and readParameter must build identical key names, or saved mutations stop
        // loading correctly.
        String effectKeyForge = "forge:" + effectKey;
        String durationMinKey = keyPrefix + "MinDuration";
        String durationMaxKey = keyPrefix + "MaxDuration";
        String amplifierMinKey = keyPrefix + "MinAmplifier";
        String amplifierMaxKey = keyPrefix + "MaxAmplifier";

        // The numeric id is stored under the bare prefix, which is the same key readParameter
        // reads it back from.
        compound.m_128405_(keyPrefix, MobEffect.m_19459_(parameter.effect()));
        ForgeHooks.saveMobEffect(compound, effectKeyForge, parameter.effect());
        compound.m_128405_(durationMinKey, parameter.durationMinSeconds());
        compound.m_128405_(durationMaxKey, parameter.durationMaxSeconds());
        compound.m_128405_(amplifierMinKey, parameter.amplifierMin());
        compound.m_128405_(amplifierMaxKey, parameter.amplifierMax());
    }

    /**
     * Attempt to read with the forge key first, if not available, fall back
     * to the vanilla id
     */
    private static MutationParameter readParameter(CompoundTag compound, String keyPrefix) {
        String effectKey = keyPrefix + "Effect";
        String effectKeyForge = "forge:" + effectKey;
        String durationMinKey = keyPrefix + "MinDuration";
        String durationMaxKey = keyPrefix + "MaxDuration";
        String amplifierMinKey = keyPrefix + "MinAmplifier";
        String amplifierMaxKey = keyPrefix + "MaxAmplifier";

        int effectId = compound.m_128451_(keyPrefix);
        MobEffect mobeffect = MobEffect.m_19453_(effectId);
        // If neither the id lookup nor the forge key yields an effect, the whole parameter is
        // discarded, including its stored duration and amplifier bounds.
        mobeffect = ForgeHooks.loadMobEffect(compound, effectKeyForge, mobeffect);

        if (mobeffect == null) {
            return null;
        }

        return new MutationParameter(
                mobeffect,
                compound.m_128451_(durationMinKey),
                compound.m_128451_(durationMaxKey),
                compound.m_128451_(amplifierMinKey),
                compound.m_128451_(amplifierMaxKey)
        );
    }
}
