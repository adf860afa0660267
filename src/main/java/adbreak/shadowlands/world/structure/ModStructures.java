/*
 * Defines resource keys for the mod's configured structures, whose entries worldgen data must
 * supply, since the keys themselves register nothing. Several keys, such as eternal_dungeon and
 * ice_house, have no type of the same name in ModStructureTypes. Their entries must therefore name
 * some other registered structure type.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ModStructures {
    //region world/structure/structures/shadow/towers
    public static final ResourceKey<Structure> TOWER_SMALL = registerKey("tower_small");
    public static final ResourceKey<Structure> TOWER_CIRCLE = registerKey("tower_circle");
    public static final ResourceKey<Structure> TOWER_TALL = registerKey("tower_tall");
    public static final ResourceKey<Structure> TOWER_PRISON = registerKey("tower_prison");
    //endregion

    //region world/structure/structures/shadow/progression
    public static final ResourceKey<Structure> FADED_CASTLE = registerKey("faded_castle");
    public static final ResourceKey<Structure> REAL_SHADOW_CASTLE = registerKey("real_shadow_castle");
    public static final ResourceKey<Structure> MAGE_TOWER = registerKey("mage_tower");
    //endregion

    public static final ResourceKey<Structure> UNREAL_VILLAGE = registerKey("unreal_village");
    public static final ResourceKey<Structure> ETERNAL_DUNGEON = registerKey("eternal_dungeon");
    public static final ResourceKey<Structure> UNREAL_TOWER = registerKey("unreal_tower");

    public static final ResourceKey<Structure> UNREAL_MAGE_TOWER = registerKey("unreal_mage_tower");
    public static final ResourceKey<Structure> UNREAL_BRIDGE_END = registerKey("unreal_bridge_end");
    public static final ResourceKey<Structure> UNREAL_BRIDGE_BOSS_TOWER = registerKey("unreal_bridge_boss_tower");
    public static final ResourceKey<Structure> ICE_BOSS_HALL = registerKey("ice_boss_hall");
    public static final ResourceKey<Structure> ICE_HOUSE = registerKey("ice_house");
    public static final ResourceKey<Structure> INFESTED_CASTLE = registerKey("infested_castle");

    //region world/structure/structures/shadow/ruins
    public static final ResourceKey<Structure> RUIN = registerKey("ruin");
    public static final ResourceKey<Structure> RUIN_FROZEN = registerKey("ruin_frozen");
    //endregion

    public static final ResourceKey<Structure> DEPTHS_PORTAL = registerKey("depths_portal");

    /**
     * Unlike the helpers in the other key classes, this one is public, so other code can build
     * further structure keys. It pairs the structure registry key with the id that
     * ShadowlandsMod.id gives, and equal names produce equal keys.
     */
    public static ResourceKey<Structure> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256944_, ShadowlandsMod.id(name));
    }
}
