/*
 * Defines resource keys for structure processor lists without registering anything. Each key only
 * names an entry that data files or a bootstrap step must supply, and a lookup by a key with no
 * matching entry fails.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModStructureProcessorLists {
    public static final ResourceKey<StructureProcessorList> EMPTY_KEY = createKey("empty");

    public static final ResourceKey<StructureProcessorList> UNREAL_VILLAGE_HOUSES_PROCESSORS_KEY = createKey("unreal_village_houses_processors");
    /**
     * The id this key carries is unreal_village_path_processors, with a singular "path". Data
     * files must use that exact string, because the field name plays no part in the key.
     */
    public static final ResourceKey<StructureProcessorList> UNREAL_VILLAGE_PATHS_PROCESSORS_KEY = createKey("unreal_village_path_processors");
    public static final ResourceKey<StructureProcessorList> ETERNAL_DUNGEON_ROOM_PROCESSORS_KEY = createKey("eternal_dungeon_room_processors");
    public static final ResourceKey<StructureProcessorList> ETERNAL_DUNGEON_LIBRARY_PROCESSORS_KEY = createKey("eternal_dungeon_library_processors");
    public static final ResourceKey<StructureProcessorList> UNREAL_TOWER_PROCESSORS_KEY = createKey("unreal_tower_processors");
    public static final ResourceKey<StructureProcessorList> ICE_HOUSE_PROCESSORS_KEY = createKey("ice_house_processors");
    public static final ResourceKey<StructureProcessorList> DEPTHS_PORTAL_PROCESSORS_KEY = createKey("depths_portal_processors");

    /**
     * Pairs the processor list registry key with the id that ShadowlandsMod.id builds from the
     * name. Calling it again with the same name yields an equal key.
     */
    private static ResourceKey<StructureProcessorList> createKey(String pName) {
        return ResourceKey.m_135785_(Registries.f_257011_, ShadowlandsMod.id(pName));
    }
}
