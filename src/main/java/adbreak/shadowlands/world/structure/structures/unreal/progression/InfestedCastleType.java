/*
 * Defines three variants of an infested castle, each fixing which spawn entries are used for the
 * bottom guard, centre guard, outside guard and boss. The constructor only stores the four entries
 * and the getters hand them out unchanged. randomType picks one variant per call with an index
 * bounded by the number of constants, so adding a constant adds it to the draw with no other
 * change.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.util.RandomSource;

public enum InfestedCastleType {
    /**
     * Arguments go in constructor order: bottom guard, centre guard, outside guard, boss. Some
     * entries pass an extra number to EntitySpawnEntry and others do not.
     */
    REFLECTION(
            new EntitySpawnEntry(ModEntities.INFESTED_SHADOW),
            new EntitySpawnEntry(ModEntities.SHADOW_REFLECTION, 1),
            new EntitySpawnEntry(ModEntities.INFESTED_SHADOW),
            new EntitySpawnEntry(ModEntities.ETERNAL_REFLECTION)
    ),
    FADED_KING(
            new EntitySpawnEntry(ModEntities.UNREAL_GOLEM),
            new EntitySpawnEntry(ModEntities.FADING_SHADOW, 11),
            new EntitySpawnEntry(ModEntities.INFESTED_SHADOW),
            new EntitySpawnEntry(ModEntities.FADED_KING)
    ),
    FADED_QUEEN(
            new EntitySpawnEntry(ModEntities.INFESTED_SHADOW),
            new EntitySpawnEntry(ModEntities.FADING_SHADOW, 11),
            new EntitySpawnEntry(ModEntities.FADING_SHADOW, 11),
            new EntitySpawnEntry(ModEntities.FADED_QUEEN)
    );

    /**
     * Set once per constant and never reassigned, so every caller shares the same entry objects
     * for a variant.
     */
    private final EntitySpawnEntry guardBottom;
    private final EntitySpawnEntry guardCenter;
    private final EntitySpawnEntry guardOutside;
    private final EntitySpawnEntry boss;

    InfestedCastleType(EntitySpawnEntry guardBottom, EntitySpawnEntry guardCenter, EntitySpawnEntry guardOutside, EntitySpawnEntry boss) {
        this.guardBottom = guardBottom;
        this.guardCenter = guardCenter;
        this.guardOutside = guardOutside;
        this.boss = boss;
    }

    /**
     * values() is indexed with a bound of values().length, so the index always falls inside the
     * array; with three constants it is 0, 1 or 2.
     */
    public static InfestedCastleType randomType(RandomSource random) {
        return values()[random.m_188503_(values().length)];
    }

    public EntitySpawnEntry getGuardBottom() {
        return guardBottom;
    }

    public EntitySpawnEntry getGuardCenter() {
        return guardCenter;
    }

    public EntitySpawnEntry getGuardOutside() {
        return guardOutside;
    }

    public EntitySpawnEntry getBoss() {
        return boss;
    }
}
