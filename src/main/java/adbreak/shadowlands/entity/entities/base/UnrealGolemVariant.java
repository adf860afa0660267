/*
 * Lists the golem variants, each with a texture index and two flags. FIRE is the only fire-immune
 * variant, and LIGHTNING is the only one that attacks surrounding targets; the one-argument
 * constructor sets both flags false. byName looks up a constant by its exact enum name, and
 * pickRandom indexes values() with a number drawn from the given RandomSource.
 */
package adbreak.shadowlands.entity.entities.base;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.util.RandomSource;

public enum UnrealGolemVariant {
    FIRE(0, true, false),
    ICE(1),
    LIGHTNING(2, false, true),
    SHADOW(3),
    UNREAL(4);

    private final int textureIndex;
    private final boolean fireImmune;
    private final boolean attacksSurrounding;
    /**
     * Built on the first byName call and reused afterwards; a name that does not match a constant
     * exactly, including by case, yields null.
     */
    private static Map<String, UnrealGolemVariant> NAME_MAP = null;

    UnrealGolemVariant(int textureIndex) {
        this(textureIndex, false, false);
    }

    UnrealGolemVariant(int textureIndex, boolean fireImmune, boolean attacksSurrounding) {
        this.textureIndex = textureIndex;
        this.fireImmune = fireImmune;
        this.attacksSurrounding = attacksSurrounding;
    }

    public int getTextureIndex() {
        return textureIndex;
    }

    public boolean isFireImmune() {
        return fireImmune;
    }

    public boolean isAttacksSurrounding() {
        return attacksSurrounding;
    }

    public static UnrealGolemVariant byName(String name) {
        if (NAME_MAP == null) {
            NAME_MAP = Arrays.stream(UnrealGolemVariant.values()).collect(Collectors.toMap(Enum::name, val -> val));
        }
        return NAME_MAP.get(name);
    }

    public static UnrealGolemVariant pickRandom(RandomSource random) {
        return values()[random.m_188503_(values().length)];
    }
}
