/*
 * Enumerates the shadow energy kinds, each with an RGB color, a tag key made from a shared prefix
 * plus a short code, and a flag marking boss kinds. Two static maps, built on first request and
 * then reused, turn keys back into constants. One holds the normal keys and the other holds the
 * same keys with a further pure prefix. getByCompoundKey reads the normal map and falls back to
 * UNDEFINED, logging a warning, for any key it lacks.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.util.ShdLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * shadow energy types, define color and compoundTag data
 */
public enum ShadowEnergyType {

    ///////////////////////////////////////////////////
    ////////////////// normal types ///////////////////

    UNDEFINED(0x828282, "X"),
    PLANT(0x23A000, "P"),
    DEPTHS(0x226353,"D"),
    SHADOW(0xAA0000, "S"),
    ICE(0x8CBEFB, "I"),
    UNREAL(0xF7BE5E, "U"),
    REALITY(0x7F1E5A, "VU"),
    LIGHT(0xFFFFA8, "VS"),
    FIRE(0xBE4E10, "VI"),


    ///////////////////////////////////////////////////
    ////////////////// boss types /////////////////////

    BOSS_ICE(0x3D3B3C, "BI", true),
    BOSS_FADED(0x726543, "BF", true),
    BOSS_REAL_SHADOW(0x834B62, "BR", true),
    BOSS_ETERNAL_REFLECTION(0x355ECE, "BE", true),
    BOSS_MAGE(0x7C34A7, "BM", true),
    BOSS_UNREAL_GOD(0xD9AF00, "BU", true)
    ;

    private final int color;
    private final String compoundKey;
    private final boolean bossEssence;

    ShadowEnergyType(int color, String compoundTag) {
        this(color, compoundTag, false);
    }

    ShadowEnergyType(int color, String compoundTag, boolean bossEssence) {
        this.color = color;
        // COMPOUND_PREFIX is declared below the constants, but it is a compile-time constant
        // string, so it is inlined here and already has its value; PLANT, for example, gets the
        // key ShdEnergyType_P.
        this.compoundKey = COMPOUND_PREFIX + compoundTag;
        this.bossEssence = bossEssence;
    }

    public int getColor() {
        return color;
    }

    public String getCompoundKey() {
        return compoundKey;
    }

    public String getPureCompoundKey() {
        // The pure key puts the second prefix in front of the full key, so PLANT's becomes
        // Pure_ShdEnergyType_P.
        return PURE_PREFIX + getCompoundKey();
    }

    public boolean isBossEssence() {
        return bossEssence;
    }

    /*
    Static Compound Key Map:
     */
    private static Map<String, ShadowEnergyType> COMPOUND_TYPE_MAP;

    public static Map<String, ShadowEnergyType> getCompoundTypeMap() {
        if(COMPOUND_TYPE_MAP == null) {

            COMPOUND_TYPE_MAP = new HashMap<>();

            for(ShadowEnergyType type : values()) {

                // Codes must differ across all constants, since two sharing a code would leave one
                // unreachable by key; the first repeat aborts building the map with an exception.
                if(COMPOUND_TYPE_MAP.containsKey(type.getCompoundKey())) {
                    throw new IllegalArgumentException("duplicate essence compound key");
                }

                COMPOUND_TYPE_MAP.put(type.getCompoundKey(), type);
            }
        }

        return COMPOUND_TYPE_MAP;
    }

    public static ShadowEnergyType getByCompoundKey(String key) {
        if(!getCompoundTypeMap().containsKey(key)) {
            ShdLogger.warn("can not find ShadowEnergyType \"%s\" returning UNDEFINED type".formatted(key));
        }

        // Unknown keys, including null, give UNDEFINED rather than null, so callers always receive
        // a constant.
        return getCompoundTypeMap().getOrDefault(key, UNDEFINED);
    }

    private static final String COMPOUND_PREFIX = "ShdEnergyType_";
    private static final String PURE_PREFIX = "Pure_";

    private static Map<String, ShadowEnergyType> PURE_TYPE_MAP;

    public static Map<String, ShadowEnergyType> getPureCompoundTypeMap() {
        if (PURE_TYPE_MAP == null) {
            PURE_TYPE_MAP = new HashMap<>();

            for (ShadowEnergyType type : values()) {
                // Pure keys all share one prefix, so they are unique exactly when the normal keys
                // are.
                PURE_TYPE_MAP.put(type.getPureCompoundKey(), type);
            }
        }

        return PURE_TYPE_MAP;
    }
}
