/*
 * Builds the resource keys that name every structure template pool used by the mod's jigsaw
 * structures. The keys are grouped by structure: unreal village, eternal dungeon, unreal tower,
 * ice house and depths portal. Each constant is set once, during class initialization, by passing
 * a path to registerKey, which pairs that path with the template-pool registry. The fields only
 * hold keys and create no pool, so other code can refer to a pool by a typed constant instead of
 * repeating its path string.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class ModTemplatePools {
    /**
     * Keys without a leading underscore are the start pools of each structure. The path string,
     * not the field name, is the key's identity: renaming a field changes nothing, but changing a
     * path makes the key name a different pool.
     */
    public static final ResourceKey<StructureTemplatePool> UNREAL_VILLAGE_START_KEY = registerKey("unreal_village/start");
    /**
     * The village path fallback sits directly under unreal_village/ with a path_fallback suffix,
     * while the dungeon and tower fallbacks live in a fallback/ subfolder.
     */
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_PATH_FALLBACK = registerKey("unreal_village/path_fallback");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_HOUSES_KEY = registerKey("unreal_village/houses");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_START_HOUSES_KEY = registerKey("unreal_village/houses_start");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_PATHS_KEY = registerKey("unreal_village/paths");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_DECORS_KEY = registerKey("unreal_village/decors");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_VILLAGER_SPAWNERS_KEY = registerKey("unreal_village/villager_spawners");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_GOLEM_SPAWNERS_KEY = registerKey("unreal_village/golem_spawners");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_VILLAGE_ALTAR_VARIANTS_KEY = registerKey("unreal_village/altar_variants");

    /**
     * Six of the eternal dungeon keys sit under eternal_dungeon/fallback/, one each for rooms,
     * small, large and tall room contents, the library centre, and paths. The boss-room rooms,
     * prisoner spawners, upper paths, path decors and path doors have no fallback key of their
     * own.
     */
    public static final ResourceKey<StructureTemplatePool> ETERNAL_DUNGEON_START_KEY = registerKey("eternal_dungeon/start");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_ROOMS_KEY = registerKey("eternal_dungeon/rooms");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_ROOMS_FROM_BOSS_ROOM_KEY = registerKey("eternal_dungeon/rooms_boss_room");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_ROOM_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/room");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_SMALL_ROOM_CONTENT_KEY = registerKey("eternal_dungeon/small_room_contents");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_SMALL_ROOM_CONTENT_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/small_room_content");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_LARGE_ROOM_CONTENT_KEY = registerKey("eternal_dungeon/large_room_contents");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_LARGE_ROOM_CONTENT_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/large_room_content");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_TALL_ROOM_CONTENT_KEY = registerKey("eternal_dungeon/tall_room_contents");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_TALL_ROOM_CONTENT_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/tall_room_content");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PRISONER_SPAWNER_KEY = registerKey("eternal_dungeon/prisoner_spawners");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_LIBRARY_CENTER_KEY = registerKey("eternal_dungeon/library_center_contents");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_LIBRARY_CENTER_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/library_center_content");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PATHS_KEY = registerKey("eternal_dungeon/paths");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PATHS_UPPER_KEY = registerKey("eternal_dungeon/paths_upper");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PATH_DECORS_KEY = registerKey("eternal_dungeon/path_decors");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PATH_DOORS_KEY = registerKey("eternal_dungeon/path_doors");
    public static final ResourceKey<StructureTemplatePool> _ETERNAL_DUNGEON_PATH_FALLBACK_KEY = registerKey("eternal_dungeon/fallback/path");

    /**
     * The tower has fallback keys under unreal_tower/fallback/ for etage, connector and content
     * only; corner contents have none.
     */
    public static final ResourceKey<StructureTemplatePool> UNREAL_TOWER_START_KEY = registerKey("unreal_tower/start");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_ETAGE_KEY = registerKey("unreal_tower/etages");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_CONTENT_KEY = registerKey("unreal_tower/contents");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_CORNER_CONTENT_KEY = registerKey("unreal_tower/corner_contents");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_CONNECTORS_KEY = registerKey("unreal_tower/connectors");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_ETAGE_FALLBACK_KEY = registerKey("unreal_tower/fallback/etage");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_CONNECTOR_FALLBACK_KEY = registerKey("unreal_tower/fallback/connector");
    public static final ResourceKey<StructureTemplatePool> _UNREAL_TOWER_CONTENT_FALLBACK_KEY = registerKey("unreal_tower/fallback/content");

    /**
     * The ice house has only start pools, and the boss hall start is kept under the ice_house/
     * path rather than a path of its own.
     */
    public static final ResourceKey<StructureTemplatePool> ICE_HOUSE_START_KEY = registerKey("ice_house/start");
    public static final ResourceKey<StructureTemplatePool> ICE_BOSS_HALL_START_KEY = registerKey("ice_house/boss_start");

    /**
     * The depths portal keeps left and right islands as separate pools and has no fallback keys.
     */
    public static final ResourceKey<StructureTemplatePool> DEPTHS_PORTAL_START_KEY = registerKey("depths_portal/start");
    public static final ResourceKey<StructureTemplatePool> _DEPTHS_PORTAL_CENTER_KEY = registerKey("depths_portal/centers");
    public static final ResourceKey<StructureTemplatePool> _DEPTHS_PORTAL_ALTARS_KEY = registerKey("depths_portal/altars");
    public static final ResourceKey<StructureTemplatePool> _DEPTHS_PORTAL_LEFT_ISLAND_KEY = registerKey("depths_portal/islands_left");
    public static final ResourceKey<StructureTemplatePool> _DEPTHS_PORTAL_RIGHT_ISLAND_KEY = registerKey("depths_portal/islands_right");

    /**
     * Only builds a key: the template-pool registry, as the return type requires, paired with the
     * location ShadowlandsMod.id makes from name. Nothing is added to a registry here. Because it
     * is called from static initializers, it runs once per constant, in declaration order, when
     * the class is first initialized.
     */
    private static ResourceKey<StructureTemplatePool> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256948_, ShadowlandsMod.id(name));
    }
}
