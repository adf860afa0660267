/*
 * Holds resource keys naming the mod's structure sets, which group structures under a placement
 * rule. The keys register nothing themselves, so the matching entries must come from data or a
 * bootstrap step.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public class ModStructureSets {
    public static final ResourceKey<StructureSet> SET_TOWERS = registerKey("towers");
    public static final ResourceKey<StructureSet> SET_PROGRESSION_STRUCTURES = registerKey("progression_structures");
    public static final ResourceKey<StructureSet> SET_UNREAL_VILLAGES = registerKey("unreal_villages");
    public static final ResourceKey<StructureSet> SET_ETERNAL_DUNGEONS = registerKey("eternal_dungeons");
    public static final ResourceKey<StructureSet> SET_UNREAL_TOWERS = registerKey("unreal_towers");
    public static final ResourceKey<StructureSet> SET_UNREAL_MAGE_TOWER = registerKey("unreal_mage_tower");
    public static final ResourceKey<StructureSet> SET_ICE_HOUSES = registerKey("ice_houses");
    public static final ResourceKey<StructureSet> SET_UNREAL_EXTRA_STRUCTURES = registerKey("unreal_extra_structures");
    public static final ResourceKey<StructureSet> SET_RUINS = registerKey("ruins");
    public static final ResourceKey<StructureSet> SET_RUINS_FROZEN = registerKey("ruins_frozen");
    public static final ResourceKey<StructureSet> SET_DEPTHS_PORTAL = registerKey("depths_portal");

    /**
     * Despite its name, this only builds a key from the structure set registry key and the id that
     * ShadowlandsMod.id gives for the name. The name unreal_mage_tower also appears in
     * ModStructures, but that key lives in a different registry, so the two do not clash.
     */
    private static ResourceKey<StructureSet> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256998_, ShadowlandsMod.id(name));
    }
}
