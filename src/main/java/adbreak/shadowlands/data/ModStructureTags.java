/*
 * Declares structure tag keys as static constants, each built by createTag from a name passed to
 * ShadowlandsMod.id. The keys only name tags; which structures they cover comes from tag data
 * loaded with the game.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ModStructureTags{
    public static final TagKey<Structure> TRACKER_ETERNAL_REFLECTION  = createTag("tracker_eternal_reflection");
    public static final TagKey<Structure> TRACKER_FADED_CASTLE = createTag("tracker_faded_castle");
    public static final TagKey<Structure> TRACKER_ICE_BOSS = createTag("tracker_ice_boss");
    public static final TagKey<Structure> TRACKER_MAGE_BOSS = createTag("tracker_mage_boss");
    public static final TagKey<Structure> TRACKER_REAL_SHADOW = createTag("tracker_real_shadow");
    public static final TagKey<Structure> TRACKER_UNREAL_MAGE = createTag("tracker_unreal_mage");
    public static final TagKey<Structure> TRACKER_UNREAL_VILLAGE = createTag("tracker_unreal_village");
    public static final TagKey<Structure> TRACKER_DEPTHS_PORTAL = createTag("tracker_depths_portal");
    public static final TagKey<Structure> ON_ETERNAL_DUNGEON_MAP = createTag("on_eternal_dungeon_map");
    public static final TagKey<Structure> ON_UNREAL_VILLAGE_MAP = createTag("on_unreal_village_map");

    /**
     * Passes Registries.f_256944_ and the location from ShadowlandsMod.id to TagKey.m_203882_, and
     * the declared return type makes the result a key over Structure entries. For example,
     * createTag("tracker_ice_boss") yields the key held by TRACKER_ICE_BOSS.
     */
    private static TagKey<Structure> createTag(String pName) {
        return TagKey.m_203882_(Registries.f_256944_, ShadowlandsMod.id(pName));
    }
}
