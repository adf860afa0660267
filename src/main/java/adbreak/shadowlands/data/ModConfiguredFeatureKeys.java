/*
 * Declares keys that name configured features, each built by registerKey from a plain id string
 * paired with the configured-feature registry key. The constants are only identifiers: building
 * one attaches no feature to it. Nothing here collects the keys into a set, so each key is
 * reachable only through its field.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ModConfiguredFeatureKeys {
    /**
     * The field names of these stone placement keys match their ids directly, but several later
     * fields do not, so search by the id string when tracing a key to its data.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> DARK_DEPTHS_STONE_UNDERGROUND = registerKey("dark_depths_stone_underground");
    public static final ResourceKey<ConfiguredFeature<?,?>> DEPTHS_STONE_UNDERGROUND = registerKey("depths_stone_underground");

    public static final ResourceKey<ConfiguredFeature<?,?>> DEPTHS_CAVE_VEGETATION = registerKey("depths_cave_vegetation");
    public static final ResourceKey<ConfiguredFeature<?,?>> DEPTHS_CAVE_VEGETATION_PATCH = registerKey("depths_cave_vegetation_patch");
    public static final ResourceKey<ConfiguredFeature<?,?>> ENERGY_FLOWER = registerKey("energy_flower");
    public static final ResourceKey<ConfiguredFeature<?,?>> ENERGY_FLOWER_UNREAL = registerKey("energy_flower_unreal");
    public static final ResourceKey<ConfiguredFeature<?,?>> ENERGY_ORE_NETHER = registerKey("energy_ore_nether");
    public static final ResourceKey<ConfiguredFeature<?,?>> ENERGY_ORE_SHADOW = registerKey("energy_ore_shadow");
    /**
     * Here the field name drops part of the id: FOREST_BLOB is built from "shd_brick_forest_blob".
     * Only the string reaches the key, so renaming the field keeps the same key, while editing the
     * string makes a different one.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> FOREST_BLOB = registerKey("shd_brick_forest_blob");
    public static final ResourceKey<ConfiguredFeature<?,?>> FROZEN_SPIKE = registerKey("frozen_spike");
    public static final ResourceKey<ConfiguredFeature<?,?>> FROZEN_TREE = registerKey("frozen_tree");
    public static final ResourceKey<ConfiguredFeature<?,?>> HIGHLANDS_BLOB = registerKey("highlands_blob");
    public static final ResourceKey<ConfiguredFeature<?,?>> INFESTED_BLOB = registerKey("infested_blob");
    public static final ResourceKey<ConfiguredFeature<?,?>> HUGE_MUSHROOMS = registerKey("huge_mushrooms");
    public static final ResourceKey<ConfiguredFeature<?,?>> ICE_METAL_ORE = registerKey("ice_metal_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> ICE_SPHERE = registerKey("ice_sphere");
    public static final ResourceKey<ConfiguredFeature<?,?>> INFESTED_SAND_UNDERGROUND = registerKey("infested_sand_underground");
    public static final ResourceKey<ConfiguredFeature<?,?>> JALAPENO = registerKey("jalapeno");
    /**
     * LARGE_SHADOW_TREES and LARGE_UNREAL_TREES use ids ending in "_large_variants". They are
     * separate from the single-tree keys further down, such as SHADOWTREE_LARGE_1, and are
     * distinct keys even though their field names overlap.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> LARGE_SHADOW_TREES = registerKey("shadowtree_large_variants");
    public static final ResourceKey<ConfiguredFeature<?,?>> LARGE_UNREAL_TREES = registerKey("unrealtree_large_variants");
    public static final ResourceKey<ConfiguredFeature<?,?>> MEDIUM_SHADOW_ORE = registerKey("medium_shadow_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> METAL_FLOWER = registerKey("metal_flower");
    public static final ResourceKey<ConfiguredFeature<?,?>> NETHER_DARK_DEPTHS_STONE = registerKey("nether_dark_depths_stone");
    public static final ResourceKey<ConfiguredFeature<?,?>> NETHER_DEPTHS_STONE = registerKey("nether_depths_stone");
    public static final ResourceKey<ConfiguredFeature<?,?>> NETHER_FOREST_VEGETATION = registerKey("nether_forest_vegetation");
    public static final ResourceKey<ConfiguredFeature<?,?>> NIGHT_FLOWER = registerKey("night_flower");
    public static final ResourceKey<ConfiguredFeature<?,?>> PATCH_FROZEN_GRASS = registerKey("patch_frozen_grass");
    public static final ResourceKey<ConfiguredFeature<?,?>> PATCH_PURPLE_MUSHROOM = registerKey("patch_purple_mushroom");
    public static final ResourceKey<ConfiguredFeature<?,?>> PATCH_SHADOW_CACTUS = registerKey("patch_shadow_cactus");
    public static final ResourceKey<ConfiguredFeature<?,?>> PATCH_SHADOW_GRASS = registerKey("patch_shadow_grass");
    public static final ResourceKey<ConfiguredFeature<?,?>> PATCH_SHADOW_SUCCULENT = registerKey("patch_shadow_succulent");
    public static final ResourceKey<ConfiguredFeature<?,?>> PILLAR_RUINS = registerKey("pillar_ruins");
    public static final ResourceKey<ConfiguredFeature<?,?>> PURPLE_MUSHROOM = registerKey("purple_mushroom");
    public static final ResourceKey<ConfiguredFeature<?,?>> QUARTZ_ORE = registerKey("quartz_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> REGULAR_SHADOW_TREES = registerKey("shadowtree_regular_variants");
    public static final ResourceKey<ConfiguredFeature<?,?>> REGULAR_UNREAL_TREES = registerKey("unrealtree_regular_variants");
    public static final ResourceKey<ConfiguredFeature<?,?>> ROBUST_ICE_UNDERGROUND = registerKey("robust_ice_underground");
    /**
     * The numbered fields keep their digit at the end of the id, while LARGE in the field name
     * becomes "mega_tree" in the id; for example, SHADOWTREE_LARGE_2 maps to
     * "shadowtree_mega_tree_feature_2".
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_LARGE_1 = registerKey("shadowtree_mega_tree_feature_1");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_LARGE_2 = registerKey("shadowtree_mega_tree_feature_2");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_REGULAR_1 = registerKey("shadowtree_tree_feature_1");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_REGULAR_2 = registerKey("shadowtree_tree_feature_2");
    /**
     * Sapling keys carry "sapling" inside the id, so they never equal the tree keys just above.
     * Only one regular sapling key exists, and it is numbered 1.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_SAPLING_LARGE_1 = registerKey("shadowtree_mega_tree_sapling_feature_1");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_SAPLING_LARGE_2 = registerKey("shadowtree_mega_tree_sapling_feature_2");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOWTREE_SAPLING_REGULAR_1 = registerKey("shadowtree_tree_sapling_feature_1");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOW_FRUIT = registerKey("shadow_fruit");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOW_ORE = registerKey("shadow_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOW_STONE_UNDERGROUND = registerKey("shadow_stone_underground");
    public static final ResourceKey<ConfiguredFeature<?,?>> SINGLE_PIECE_SHADOW_GRASS = registerKey("single_piece_shadow_grass");
    /**
     * The unreal tree keys have no numbered variants, unlike the shadow tree keys above.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREALTREE_LARGE = registerKey("unrealtree_mega_tree_feature");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREALTREE_REGULAR = registerKey("unrealtree_tree_feature");

    /**
     * UNREAL_SPIKE_INFESTED here and SPIKE_INFESTED below have separate ids and so are separate
     * keys, even though one name contains the other.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_BRIDGE = registerKey("unreal_bridge");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_FALLEN_METEOR = registerKey("unreal_fallen_meteor");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_GOLD_ORE = registerKey("unreal_gold_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_ISLAND = registerKey("unreal_island");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_METEOR = registerKey("unreal_meteor");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_PILLAR = registerKey("unreal_pillar");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_SHARD_ORE = registerKey("unreal_shard_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> UNREAL_SPIKE_INFESTED = registerKey("unreal_spike_infested");

    public static final ResourceKey<ConfiguredFeature<?,?>> SPIKE_INFESTED = registerKey("spike_infested");

    /**
     * The order of these fields has no effect, since each initializer builds only its own key and
     * none reads another.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> INFESTED_LAKE = registerKey("infested_lake");
    public static final ResourceKey<ConfiguredFeature<?,?>> SHADOW_LAVA_LAKE = registerKey("shadow_lava_lake");

    /**
     * Returns a key for the location given by ShadowlandsMod.id in the configured-feature
     * registry, and stores or registers nothing. Keys are compared by registry and location, so
     * calling it twice with the same name yields equal keys.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, ShadowlandsMod.id(name));
    }
}
