/*
 * Declares fluid tag keys, each built by create from ShadowlandsMod.id and the fluid registry key;
 * membership comes from loaded tag data, not from here.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public class ModFluidTags {
    public static final TagKey<Fluid> INFESTED_WATER = create("infested_water");
    public static final TagKey<Fluid> LAVA_SPONGE_REPLACEABLE = create("lava_sponge_replaceable");
    public static final TagKey<Fluid> SHADOW_LAVA = create("shadow_lava");
    /**
     * These ids are matched exactly as written, so their spelling must agree with the tag data for
     * the tags to be found.
     */
    public static final TagKey<Fluid> FREEZING_RUNE_PACKED_ICE_REPLACABLE = create("freezing_rune_packed_ice_replacable");
    public static final TagKey<Fluid> FREEZING_RUNE_ICE_REPLACABLE = create("freezing_rune_ice_replacable");


    private static TagKey<Fluid> create(String name) {
        return TagKey.m_203882_(Registries.f_256808_, ShadowlandsMod.id(name));
    }
}
