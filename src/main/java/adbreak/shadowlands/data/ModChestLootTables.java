/*
 * Defines named chest loot table ids and, as each one is built, records it in a shared set so the
 * full list can be walked without naming every field. Every constant goes through createKey, which
 * prefixes the given name with "chests/", turns it into a location through ShadowlandsMod.id and
 * adds that location to ALL_LOOT_TABLES before returning it. The set is filled once, during class
 * initialization, in the order the fields are declared.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ModChestLootTables {
    /**
     * Must stay declared above every constant, because static initializers run top to bottom. If
     * it came later, createKey would add to a null field and class initialization would fail.
     * Reading it from another class first triggers initialization of this whole class, so by then
     * it already holds every key below. As a HashSet it keeps no order and folds two equal
     * locations into one entry.
     */
    public static final Set<ResourceLocation> ALL_LOOT_TABLES = new HashSet<>();

    /**
     * Keys with a "base/" path form one group, and the rest are grouped by structure or by a
     * "boss/" path. Both groups go into the same set, so code walking it can tell them apart only
     * by path.
     */
    public static final ResourceLocation BASE_CHARMS = createKey("base/any_charm");
    public static final ResourceLocation BASE_CHARMS_ICE_BOSS = createKey("base/ice_boss_charms");
    public static final ResourceLocation BASE_CHARMS_RARE = createKey("base/rare_charm");
    public static final ResourceLocation BASE_CHARMS_REAL_SHADOW_BOSS = createKey("base/real_shadow_boss_charms");
    public static final ResourceLocation BASE_CHOCOLATE_SECRET = createKey("base/unr_chocolate_secret");
    /**
     * Field and id names can differ, as with DP_ONE_ARMOR here and its id "dp_armor_piece".
     * Lookups go by the id string, so renaming a field is harmless, but editing the string changes
     * which table is referenced.
     */
    public static final ResourceLocation BASE_DP_ONE_ARMOR = createKey("base/dp_armor_piece");
    public static final ResourceLocation BASE_DP_ONE_WEAPON = createKey("base/dp_weapon");
    public static final ResourceLocation BASE_GOLD_TOOLS_UNREAL = createKey("base/unr_gold_tool");
    public static final ResourceLocation BASE_HIGH_TOOLS = createKey("base/shd_high_tools");
    public static final ResourceLocation BASE_LOOT_REPLACEMENT = createKey("base/rare_loot_replacement");
    public static final ResourceLocation BASE_MEDIUM_ARMOR = createKey("base/medium_armor");
    public static final ResourceLocation BASE_METEOR_CHARGES = createKey("base/meteor_charges");
    public static final ResourceLocation BASE_SHD_ONE_HIGHER_ARMOR = createKey("base/shd_higher_armor");
    public static final ResourceLocation BASE_SHD_ONE_HIGHER_TOOL = createKey("base/shd_higher_tool");
    public static final ResourceLocation BASE_SHD_ONE_LOW_ARMOR = createKey("base/shd_low_armor");
    public static final ResourceLocation BASE_SHD_ONE_LOW_WEAPON = createKey("base/shd_low_weapon");
    public static final ResourceLocation BASE_UNREAL_GOD_TOOLS = createKey("base/unreal_god_tools");
    public static final ResourceLocation BASE_UNREAL_MAX = createKey("base/unreal_max");

    /**
     * Not every path in this group follows its field's prefix: LOOT_DP_BOSS sits under "nether/",
     * while the other boss tables sit under "boss/".
     */
    public static final ResourceLocation LOOT_DP_BOSS = createKey("nether/depths_boss");
    public static final ResourceLocation LOOT_DEPTHS_PORTAL_SPAWNER = createKey("depths_portal/spawner");
    public static final ResourceLocation LOOT_DEPTHS_PORTAL_DECO = createKey("depths_portal/deco");
    public static final ResourceLocation LOOT_ETERNAL_REFLECTION_BOSS = createKey("boss/eternal_reflection");
    public static final ResourceLocation LOOT_ETN_LIBRARY = createKey("eternal_dungeon/library");
    public static final ResourceLocation LOOT_ETN_PATH = createKey("eternal_dungeon/path");
    public static final ResourceLocation LOOT_ETN_TRANSFORMATION = createKey("eternal_dungeon/transformation");
    public static final ResourceLocation LOOT_FADED_CASTLE_SECRET = createKey("faded_castle/secret");
    public static final ResourceLocation LOOT_FADED_KING_BOSS = createKey("boss/faded_king");
    public static final ResourceLocation LOOT_FADED_QUEEN_BOSS = createKey("boss/faded_queen");
    public static final ResourceLocation LOOT_GOLDEN_GOLEM = createKey("boss/golden_golem");
    public static final ResourceLocation LOOT_ICE_BOSS = createKey("boss/ice_boss");
    public static final ResourceLocation LOOT_ICE_HOUSE_BOSS_SECRET = createKey("ice_house/boss_secret");
    public static final ResourceLocation LOOT_ICE_HOUSE_COMMON = createKey("ice_house/common");
    public static final ResourceLocation LOOT_ICE_HOUSE_STORAGE = createKey("ice_house/storage");
    public static final ResourceLocation LOOT_ICE_SPHERE = createKey("ice_sphere/common");
    public static final ResourceLocation LOOT_INFESTED_CASTLE = createKey("infested_castle/regular");
    public static final ResourceLocation LOOT_MAGE_BOSS = createKey("boss/mage_boss");
    public static final ResourceLocation LOOT_MAGE_TOWER_BOSS_ROOM = createKey("mage_tower/loot_boss_room");
    public static final ResourceLocation LOOT_MAGE_TOWER_LIBRARY = createKey("mage_tower/loot_library");
    public static final ResourceLocation LOOT_MAGE_TOWER_ORES = createKey("mage_tower/loot_ores");
    public static final ResourceLocation LOOT_MAGE_TOWER_SECRET = createKey("mage_tower/loot_secret");
    public static final ResourceLocation LOOT_REAL_SHADOW_BOSS = createKey("boss/real_shadow");
    public static final ResourceLocation LOOT_REAL_SHADOW_PRISON = createKey("real_shadow/prison");
    public static final ResourceLocation LOOT_SHD_TOWER_CIRCLE = createKey("shadow_tower/loot_circle");
    public static final ResourceLocation LOOT_SHD_TOWER_SECRET = createKey("shadow_tower/loot_secret");
    public static final ResourceLocation LOOT_SHD_TOWER_SMALL = createKey("shadow_tower/loot_small");
    public static final ResourceLocation LOOT_UNREAL_DEPTHS_BOSS = createKey("boss/unreal_depths_boss");
    public static final ResourceLocation LOOT_UNREAL_GOD_BOSS = createKey("boss/unreal_god");
    public static final ResourceLocation LOOT_UNREAL_ICE_BOSS = createKey("boss/unreal_ice_boss");
    public static final ResourceLocation LOOT_UNR_MAGE_BOSS = createKey("boss/unreal_mage");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_LIBRARY = createKey("unreal_mage_tower/library");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_MIDDLE = createKey("unreal_mage_tower/middle");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_PORTAL = createKey("unreal_mage_tower/portal");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_REGULAR = createKey("unreal_mage_tower/regular");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_SECRET = createKey("unreal_mage_tower/secret");
    public static final ResourceLocation LOOT_UNR_MAGE_TOWER_SUPER_SECRET = createKey("unreal_mage_tower/super_secret");
    public static final ResourceLocation LOOT_UNR_VILLAGE_ANVILS = createKey("unreal_village/anvils");
    public static final ResourceLocation LOOT_UNR_VILLAGE_BREWING = createKey("unreal_village/brewing");
    public static final ResourceLocation LOOT_UNR_VILLAGE_COMMON = createKey("unreal_village/common");
    public static final ResourceLocation LOOT_UNR_VILLAGE_REGULAR = createKey("unreal_village/regular");
    public static final ResourceLocation LOOT_UNR_VILLAGE_SECRET = createKey("unreal_village/secret");
    public static final ResourceLocation LOOT_UNT_REGULAR = createKey("unreal_tower/regular");
    public static final ResourceLocation LOOT_UNT_SECRET = createKey("unreal_tower/secret");

    /**
     * Example: createKey("boss/ice_boss") passes "chests/boss/ice_boss" to ShadowlandsMod.id,
     * stores the result in ALL_LOOT_TABLES and returns that same instance, so the field and the
     * set entry are one object. Being private, it is called only from these initializers, so the
     * set gains entries only while the class initializes.
     */
    private static ResourceLocation createKey(String name) {
        // The "chests/" prefix is added here, so names passed in must not include it, or the path
        // would read "chests/chests/...".
        ResourceLocation resourceLocation = ShadowlandsMod.id("chests/" + name);
        ALL_LOOT_TABLES.add(resourceLocation);
        return resourceLocation;
    }
}
