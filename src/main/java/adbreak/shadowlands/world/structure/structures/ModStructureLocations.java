/*
 * Shared table of template resource locations for tower and progression structures, plus two
 * weighted pools of ruin templates. Each pool keeps an int computed once from its list with
 * WeightedRandom.m_146312_, so a change to the entries is reflected in that value when the class
 * loads. Entries in the frozen pool also carry an extra per-template int beside the weight.
 */
package adbreak.shadowlands.world.structure.structures;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.world.structure.util.WeightedEntryResourceLocation;
import adbreak.shadowlands.world.structure.util.WeightedEntryResourceLocationOffset;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.WeightedRandom;

public class ModStructureLocations {
    /**
     * Tower template ids, each built with ShadowlandsMod.id from a path under "towers/".
     */
    public static final ResourceLocation TOWER_SMALL = ShadowlandsMod.id("towers/tower_small");
    public static final ResourceLocation TOWER_CIRCLE = ShadowlandsMod.id("towers/tower_circle");
    public static final ResourceLocation TOWER_TALL = ShadowlandsMod.id("towers/tower_tall");
    public static final ResourceLocation TOWER_PRISON = ShadowlandsMod.id("towers/tower_prison");

    /**
     * Progression structure templates live under "progression/", as does INFESTED_CASTLE below.
     */
    public static final ResourceLocation FADED_CASTLE = ShadowlandsMod.id("progression/faded_castle");
    public static final ResourceLocation REAL_SHADOW_CASTLE = ShadowlandsMod.id("progression/real_shadow_castle");
    public static final ResourceLocation MAGE_TOWER = ShadowlandsMod.id("progression/mage_tower");
    public static final ResourceLocation UNREAL_MAGE_TOWER = ShadowlandsMod.id("progression/unreal_mage_tower");
    public static final ResourceLocation UNREAL_BRIDGE_END = ShadowlandsMod.id("progression/unreal_bridge_end");
    public static final ResourceLocation UNREAL_BRIDGE_BOSS_TOWER = ShadowlandsMod.id("progression/unreal_bridge_boss_tower");

    public static final ResourceLocation INFESTED_CASTLE = ShadowlandsMod.id("progression/infested_castle");

    /**
     * Weights here add up to 113; for example ruin_pillars_crossed at 3 is the rarest entry and
     * each weight-10 entry has 10 of the 113 parts.
     */
    public static final List<WeightedEntryResourceLocation> RUINS = List.of(
            new WeightedEntryResourceLocation("ruins/ruin_altar_blank", 10),
            new WeightedEntryResourceLocation("ruins/ruin_altar_energy", 5),
            new WeightedEntryResourceLocation("ruins/ruin_arch", 10),
            new WeightedEntryResourceLocation("ruins/ruin_depths_stone", 5),
            new WeightedEntryResourceLocation("ruins/ruin_lava_fountain", 10),
            new WeightedEntryResourceLocation("ruins/ruin_lava_sponge", 6),
            new WeightedEntryResourceLocation("ruins/ruin_magma_lantern", 10),
            new WeightedEntryResourceLocation("ruins/ruin_pillar_infested", 10),
            new WeightedEntryResourceLocation("ruins/ruin_pillar_small", 10),
            new WeightedEntryResourceLocation("ruins/ruin_pillars_crossed", 3),
            new WeightedEntryResourceLocation("ruins/ruin_pillars_energy", 8),
            new WeightedEntryResourceLocation("ruins/ruin_prison_small", 6),
            new WeightedEntryResourceLocation("ruins/ruin_reflections", 10),
            new WeightedEntryResourceLocation("ruins/ruin_tombstone", 10)
    );
    /**
     * Computed from the immutable RUINS list during class initialisation, so it stays matched to
     * those entries.
     */
    public static final int RUINS_WEIGHT = WeightedRandom.m_146312_(RUINS);

    /**
     * Each entry takes a path, a weight and a third int, whose values here are -1, 0 or 1; the
     * weights add up to 77, with ruin_f_tower_small largest at 12.
     */
    public static final List<WeightedEntryResourceLocationOffset> FROZEN_RUINS = List.of(
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_fence", 8, 1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_fountain", 10, -1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_market", 9, 1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_portal", 8, 0),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_smithing", 10, 1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_solid_wall", 10, 1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_tower_small", 12, -1),
            new WeightedEntryResourceLocationOffset("ruins/frozen/ruin_f_wall", 10, 0)
    );
    /**
     * Derived from FROZEN_RUINS the same way RUINS_WEIGHT is derived from RUINS.
     */
    public static final int FROZEN_RUINS_WEIGHT = WeightedRandom.m_146312_(FROZEN_RUINS);
}
