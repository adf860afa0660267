/*
 * Declares constant biome tag keys that other code can test biomes against, each built once when
 * the class initialises by handing a path to the private helper at the bottom. A key only names a
 * tag; which biomes belong to it comes from data-pack tag files loaded by the game, so membership
 * changes belong in those files, not here. The paths are grouped by prefix: has_structure/,
 * modifier/, plain is_ names and one integration/ path.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class ModBiomeTags {

    /**
     * The slash in the path nests the tag file one folder deeper, so the data file for this key
     * sits under a has_structure subfolder with the name eternal_dungeon, singular even though the
     * constant is plural.
     */
    public static final TagKey<Biome> HAS_ETERNAL_DUNGEONS = createBiomeTag("has_structure/eternal_dungeon");

    public static final TagKey<Biome> HAS_FADED_CASTLES = createBiomeTag("has_structure/faded_castles");

    public static final TagKey<Biome> HAS_ICE_BOSS_HALL = createBiomeTag("has_structure/ice_boss_hall");

    public static final TagKey<Biome> HAS_ICE_HOUSES = createBiomeTag("has_structure/ice_house");

    public static final TagKey<Biome> HAS_INFESTED_CASTLES = createBiomeTag("has_structure/infested_castle");

    public static final TagKey<Biome> HAS_MAGE_TOWERS = createBiomeTag("has_structure/mage_towers");

    public static final TagKey<Biome> HAS_REAL_SHADOW_CASTLES = createBiomeTag("has_structure/real_shadow_castles");

    public static final TagKey<Biome> HAS_SHADOW_TOWERS = createBiomeTag("has_structure/shadow_towers");

    public static final TagKey<Biome> HAS_UNREAL_MAGE_TOWERS = createBiomeTag("has_structure/unreal_mage_tower");

    public static final TagKey<Biome> HAS_UNREAL_TOWERS = createBiomeTag("has_structure/unreal_tower");

    public static final TagKey<Biome> HAS_UNREAL_VILLAGES = createBiomeTag("has_structure/unreal_villages");

    public static final TagKey<Biome> HAS_RUINS = createBiomeTag("has_structure/ruins");

    /**
     * The path reverses the constant's word order ("ruins_frozen"), so data files must follow the
     * path string, not the field name.
     */
    public static final TagKey<Biome> HAS_FROZEN_RUINS = createBiomeTag("has_structure/ruins_frozen");

    public static final TagKey<Biome> HAS_DEPTHS_PORTALS = createBiomeTag("has_structure/depths_portals");

    /**
     * The modifier/ keys are declared the same way as the others; the tag alone decides which
     * biomes a lookup against the key accepts.
     */
    public static final TagKey<Biome> GENERATE_NETHER_ENERGY_ORES = createBiomeTag("modifier/generate_nether_energy_ores");

    public static final TagKey<Biome> GENERATE_NETHER_VEGETATION = createBiomeTag("modifier/generate_nether_vegetation");

    public static final TagKey<Biome> SPAWN_NETHER_DEPTHS_ENTITIES = createBiomeTag("modifier/spawn_nether_depths_entities");

    public static final TagKey<Biome> SPAWN_NETHER_SHADOW_ENTITIES = createBiomeTag("modifier/spawn_nether_shadow_entities");

    /**
     * An empty or absent tag file leaves a key that no biome matches, so lookups on it quietly
     * return nothing rather than failing.
     */
    public static final TagKey<Biome> IS_SHADOWLANDS = createBiomeTag("is_shadowlands");

    public static final TagKey<Biome> IS_SHADOWLANDS_ICE = createBiomeTag("is_shadowlands_ice");

    public static final TagKey<Biome> IS_UNREALITY = createBiomeTag("is_unreality");

    /**
     * The constant and its path use different words ("INTEGRATION_BIOMES_O_PLENTY_DEPTHS" against
     * "integration/bop_depths_content"); data files must use the path.
     */
    public static final TagKey<Biome> INTEGRATION_BIOMES_O_PLENTY_DEPTHS = createBiomeTag("integration/bop_depths_content");
    //------------------------------------------------------------------HELPER METHODS------------------------------------------------------------------
    private static TagKey<Biome> createBiomeTag(String id) {
        // Passes the registry constant Registries.f_256952_ and the id from ShadowlandsMod.id to
        // TagKey.m_203882_, whose result is typed as a biome tag key; the helper keeps no state,
        // so calling it during static field initialisation is safe in any field order.
        return TagKey.m_203882_(Registries.f_256952_, ShadowlandsMod.id(id));
    }
}
