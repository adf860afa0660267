/*
 * Defines the keys for this mod's placed features and, during data generation, registers each one
 * by pairing it with a configured feature and an ordered chain of placement modifiers. The static
 * key fields are built once at class load through registerKey, which puts every name in the
 * namespace from ShadowlandsMod.id. bootstrap gets a holder getter for configured features from
 * the context and passes that getter and the context to six grouped registration methods, which
 * share no other state. Two private helpers, getMushroomPlacement and treeWithRarity, build the
 * ordered modifier lists that several plant and tree entries reuse.
 */
package adbreak.shadowlands.datagen.features;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModConfiguredFeatureKeys;
import adbreak.shadowlands.world.feature.ores.OrePlacementUtil;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.CaveFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceRelativeThresholdFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

/**
 * Holds only static members and is never instantiated here. Several configured features are placed
 * under more than one key, each with its own count, rarity or height band, so configured-feature
 * keys and placed keys do not map one to one.
 */
public class ModPlacedFeatures {
	/**
	 * Each key is created while the class initialises. Its identity comes only from the string
	 * passed to registerKey, so two fields given the same string would name the same registry
	 * entry.
	 */
	public static final ResourceKey<PlacedFeature> BROWN_MUSHROOM_FOREST = registerKey("brown_mushroom_forest_placed");
	public static final ResourceKey<PlacedFeature> DEPTHS_CAVE_VEGETATION_PATCH_PLACED_KEY = registerKey("depths_cave_vegetation_patch_placed");
	public static final ResourceKey<PlacedFeature> ENERGY_FLOWER_PLACED_KEY = registerKey("energy_flower_placed");
	public static final ResourceKey<PlacedFeature> ENERGY_FLOWER_UNREAL_PLACED_KEY = registerKey("energy_flower_unreal_placed");
	public static final ResourceKey<PlacedFeature> ENERGY_ORE_NETHER_PLACED_KEY = registerKey("energy_ore_nether_placed");
	public static final ResourceKey<PlacedFeature> ENERGY_ORE_SHADOW_LOWER_PLACED_KEY = registerKey("energy_ore_shadow_lower_placed");
	public static final ResourceKey<PlacedFeature> ENERGY_ORE_SHADOW_PLACED_KEY = registerKey("energy_ore_shadow_placed");
	/**
	 * The field name and the registered string differ here, so anything that refers to this entry
	 * by id must use the string, not the field name.
	 */
	public static final ResourceKey<PlacedFeature> FOREST_BLOB_PLACED_KEY = registerKey("shd_brick_forest_blob_placed");
	public static final ResourceKey<PlacedFeature> FROZEN_SPIKE_PLACED_KEY = registerKey("frozen_spike_placed");
	public static final ResourceKey<PlacedFeature> FROZEN_TREE_PLACED_KEY = registerKey("frozen_tree_placed");
	public static final ResourceKey<PlacedFeature> FROZEN_TREE_PEAKS_PLACED_KEY = registerKey("frozen_tree_peaks_placed");
	public static final ResourceKey<PlacedFeature> HIGHLANDS_BLOB_PLACED_KEY = registerKey("highlands_blob_placed");
	public static final ResourceKey<PlacedFeature> INFESTED_BLOB_PLACED_KEY = registerKey("infested_blob_placed");
	public static final ResourceKey<PlacedFeature> HUGE_MUSHROOMS_PLACED_KEY = registerKey("huge_mushrooms_placed");
	public static final ResourceKey<PlacedFeature> HUGE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY = registerKey("huge_mushrooms_infested_fields_placed");
	public static final ResourceKey<PlacedFeature> ICE_METAL_ORE_LOWER_PLACED_KEY = registerKey("ice_metal_ore_lower_placed");
	public static final ResourceKey<PlacedFeature> ICE_METAL_ORE_PLACED_KEY = registerKey("ice_metal_ore_placed");
	public static final ResourceKey<PlacedFeature> ICE_SPHERE_PLACED_KEY = registerKey("ice_sphere_placed");
	public static final ResourceKey<PlacedFeature> INFESTED_SAND_UNDERGROUND_PLACED_KEY = registerKey("infested_sand_underground_placed");
	public static final ResourceKey<PlacedFeature> JALAPENO_PLACED_KEY = registerKey("jalapeno_placed");
	/**
	 * Registered as shadowtree_large_placed. The similarly named SHADOWTREE_TREE_LARGE_1/2 keys
	 * below are separate entries that get a sapling modifier instead of a biome placement.
	 */
	public static final ResourceKey<PlacedFeature> LARGE_SHADOW_TREES_PLACED_KEY = registerKey("shadowtree_large_placed");
	public static final ResourceKey<PlacedFeature> LARGE_SHADOW_TREES_INFESTED_FIELDS_PLACED_KEY = registerKey("shadowtree_large_infested_fields_placed");
	public static final ResourceKey<PlacedFeature> LARGE_UNREAL_TREES_PLACED_KEY = registerKey("unrealtree_large_placed");
	public static final ResourceKey<PlacedFeature> MEDIUM_SHADOW_ORE_LOWER_PLACED_KEY = registerKey("medium_shadow_ore_lower_placed");
	public static final ResourceKey<PlacedFeature> METAL_FLOWER_PLACED_KEY = registerKey("metal_flower_placed");
	public static final ResourceKey<PlacedFeature> METAL_FLOWER_RARE_PLACED_KEY = registerKey("metal_flower_rare_placed");
	public static final ResourceKey<PlacedFeature> NETHER_DARK_DEPTHS_STONE_PLACED_KEY = registerKey("nether_dark_depths_stone_placed");
	public static final ResourceKey<PlacedFeature> NETHER_DEPTHS_STONE_PLACED_KEY = registerKey("nether_depths_stone_placed");
	public static final ResourceKey<PlacedFeature> NETHER_FOREST_VEGETATION_PLACED_KEY = registerKey("nether_forest_vegetation_placed");
	public static final ResourceKey<PlacedFeature> NIGHT_FLOWER_PLACED_KEY = registerKey("night_flower_placed");
	public static final ResourceKey<PlacedFeature> PATCH_FROZEN_GRASS_PLACED = registerKey("patch_frozen_grass_placed");
	public static final ResourceKey<PlacedFeature> PATCH_PURPLE_MUSHROOMS_PLACED_KEY = registerKey("patch_purple_mushrooms_placed");
	public static final ResourceKey<PlacedFeature> PATCH_PURPLE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY = registerKey("patch_purple_mushrooms_infested_fields_placed");
	/**
	 * Unlike most keys, this one has no _placed suffix. It is the single-piece grass entry that
	 * registerPlants registers with a lone PlacementUtils modifier.
	 */
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_GRASS_BONEMEAL = registerKey("patch_shadow_grass_bonemeal");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_GRASS_FOREST = registerKey("patch_shadow_grass_forest");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_GRASS_HIGHLANDS = registerKey("patch_shadow_grass_highlands");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_GRASS_INFESTED_FIELDS = registerKey("patch_shadow_grass_infested_fields");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_CACTUS_HIGHLANDS = registerKey("patch_shadow_cactus_highlands");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_CACTUS_WASTELAND = registerKey("patch_shadow_cactus_wasteland");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_SUCCULENT_HIGHLANDS = registerKey("patch_shadow_succulent_highlands");
	public static final ResourceKey<PlacedFeature> PATCH_SHADOW_SUCCULENT_WASTELAND = registerKey("patch_shadow_succulent_wasteland");
	public static final ResourceKey<PlacedFeature> PILLAR_RUINS_PLACED_KEY = registerKey("pillar_ruins_placed");
	public static final ResourceKey<PlacedFeature> QUARTZ_ORE_PLACED_KEY = registerKey("quartz_ore_placed");
	public static final ResourceKey<PlacedFeature> RED_MUSHROOM_FOREST = registerKey("red_mushroom_forest_placed");
	public static final ResourceKey<PlacedFeature> REGULAR_SHADOW_TREES_FOREST_PLACED_KEY = registerKey("shadowtree_regular_forest_placed");
	public static final ResourceKey<PlacedFeature> REGULAR_UNREAL_TREES_PLACED_KEY = registerKey("unrealtree_placed");
	public static final ResourceKey<PlacedFeature> ROBUST_ICE_UNDERGROUND_PLACED_KEY = registerKey("robust_ice_underground_placed");
	/**
	 * These four shadow tree keys, and the two unrealtree_*_tree_placed keys, are paired with a
	 * sapling-block modifier rather than with count or rarity modifiers.
	 */
	public static final ResourceKey<PlacedFeature> SHADOWTREE_TREE_1_PLACED_KEY = registerKey("shadowtree_tree_placed_1");
	public static final ResourceKey<PlacedFeature> SHADOWTREE_TREE_2_PLACED_KEY = registerKey("shadowtree_tree_placed_2");
	public static final ResourceKey<PlacedFeature> SHADOWTREE_TREE_LARGE_1_PLACED_KEY = registerKey("shadowtree_large_tree_placed_1");
	public static final ResourceKey<PlacedFeature> SHADOWTREE_TREE_LARGE_2_PLACED_KEY = registerKey("shadowtree_large_tree_placed_2");
	public static final ResourceKey<PlacedFeature> SHADOW_FRUIT_PLACED_KEY = registerKey("shadow_fruit_placed");
	public static final ResourceKey<PlacedFeature> SHADOW_ORE_LOWER_PLACED_KEY = registerKey("shadow_ore_lower_placed");
	public static final ResourceKey<PlacedFeature> SHADOW_ORE_PLACED_KEY = registerKey("shadow_ore_placed");
	public static final ResourceKey<PlacedFeature> SHADOW_STONE_UNDERGROUND_PLACED_KEY = registerKey("shadow_stone_underground_placed");
	public static final ResourceKey<PlacedFeature> DEPTHS_STONE_UNDERGROUND_PLACED_KEY = registerKey("depths_stone_underground_placed");
	public static final ResourceKey<PlacedFeature> DARK_DEPTHS_STONE_UNDERGROUND_PLACED_KEY = registerKey("dark_depths_stone_underground_placed");
	public static final ResourceKey<PlacedFeature> DEPTHS_CAVES_CEILING_VEGETATION = registerKey("depths_caves_ceiling_vegetation");
	public static final ResourceKey<PlacedFeature> TREES_HIGHLANDS_PLACED_KEY = registerKey("highlands_trees_placed");
	public static final ResourceKey<PlacedFeature> TREES_INFESTED_FIELDS_PLACED_KEY = registerKey("infested_fields_trees_placed");
	public static final ResourceKey<PlacedFeature> UNREALTREE_TREE_LARGE_PLACED_KEY = registerKey("unrealtree_large_tree_placed");
	public static final ResourceKey<PlacedFeature> UNREALTREE_TREE_PLACED_KEY = registerKey("unrealtree_tree_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_BRIDGE_PLACED_KEY = registerKey("unreal_bridge_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_GOLD_ORE_PLACED_KEY = registerKey("unreal_gold_ore_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_ISLAND_PLACED_KEY = registerKey("unreal_island_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_METEOR_PLACED_KEY = registerKey("unreal_meteor_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_FALLEN_METEOR_PLACED_KEY = registerKey("unreal_fallen_meteor_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_SHARD_ORE_PLACED_KEY = registerKey("unreal_shard_ore_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_PILLAR_PLACED_KEY = registerKey("unreal_pillar_placed");
	public static final ResourceKey<PlacedFeature> UNREAL_SPIKE_INFESTED_PLACED_KEY = registerKey("unreal_spike_infested_placed");
	public static final ResourceKey<PlacedFeature> SPIKE_INFESTED_PLACED_KEY = registerKey("spike_infested_placed");
	public static final ResourceKey<PlacedFeature> INFESTED_LAKE_PLACED_KEY = registerKey("infested_lake_placed");
	public static final ResourceKey<PlacedFeature> INFESTED_LAKE_UNDERGROUND_PLACED_KEY = registerKey("infested_lake_underground_placed");
	public static final ResourceKey<PlacedFeature> SHADOW_LAVA_LAKE_PLACED_KEY = registerKey("shadow_lava_lake_placed");
	public static final ResourceKey<PlacedFeature> SHADOW_LAVA_LAKE_UNDERGROUND_PLACED_KEY = registerKey("shadow_lava_lake_underground_placed");

	/**
	 * Called with the placed-feature bootstrap context. All six groups receive the same context
	 * and holder getter, and each writes only its own keys without reading another group's output.
	 */
	public static void bootstrap(BootstapContext<PlacedFeature> context) {
		// Every configured feature placed below is fetched from this getter by its ResourceKey.
		// Most keys come from ModConfiguredFeatureKeys, and a few come from the vanilla
		// VegetationFeatures and CaveFeatures classes.
		HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);
		registerTrees(context, configuredFeatures);
		registerPlants(context, configuredFeatures);
		registerOres(context, configuredFeatures);
		registerBlobs(context, configuredFeatures);
		registerLakes(context, configuredFeatures);
		registerBridge(context, configuredFeatures);

	}

	/**
	 * Registers sapling-grown trees and biome-scattered trees. Entries that pass a
	 * PlacementModifier array use one PlacementUtils registration form, and entries that pass a
	 * list built by VegetationPlacements or treeWithRarity use the other.
	 */
	private static void registerTrees(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// The sapling block is fetched with get() here, not later, so the registration behind
		// ModBlocks.SHADOWTREE_SAPLING must be usable when bootstrap runs. All four shadow tree
		// variants use this same sapling block.
		PlacementUtils.m_255206_(context, SHADOWTREE_TREE_1_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOWTREE_REGULAR_1),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.SHADOWTREE_SAPLING.get())});
		PlacementUtils.m_255206_(context, SHADOWTREE_TREE_2_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOWTREE_REGULAR_2),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.SHADOWTREE_SAPLING.get())});
		PlacementUtils.m_255206_(context, SHADOWTREE_TREE_LARGE_1_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOWTREE_LARGE_1),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.SHADOWTREE_SAPLING.get())});
		PlacementUtils.m_255206_(context, SHADOWTREE_TREE_LARGE_2_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOWTREE_LARGE_2),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.SHADOWTREE_SAPLING.get())});
		// VegetationPlacements turns a single modifier into the list form. LARGE_SHADOW_TREES
		// passes the three-argument PlacementUtils count modifier with 8, 0.1F and 1, while the
		// regular forest trees below use 9, 0.2F and 1.
		PlacementUtils.m_254943_(context, LARGE_SHADOW_TREES_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.LARGE_SHADOW_TREES),
				VegetationPlacements.m_195479_(PlacementUtils.m_195364_(8, 0.1F, 1)));
		PlacementUtils.m_254943_(context, REGULAR_SHADOW_TREES_FOREST_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.REGULAR_SHADOW_TREES),
				VegetationPlacements.m_195479_(PlacementUtils.m_195364_(9, (float) 0.2F, 1)));
		// REGULAR_SHADOW_TREES is placed three times: for the forest through VegetationPlacements,
		// and for the highlands and infested fields through treeWithRarity. Here the count
		// modifier takes 1, 0.05F, 1 with rarity 6, and the infested-fields entry uses 3, 0.05F, 1
		// with rarity 4.
		PlacementUtils.m_254943_(context, TREES_HIGHLANDS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.REGULAR_SHADOW_TREES),
				treeWithRarity(PlacementUtils.m_195364_(1, (float) 0.05F, 1), 6));
		PlacementUtils.m_254943_(context, TREES_INFESTED_FIELDS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.REGULAR_SHADOW_TREES),
				treeWithRarity(PlacementUtils.m_195364_(3, (float) 0.05F, 1), 4));
		PlacementUtils.m_254943_(context, LARGE_SHADOW_TREES_INFESTED_FIELDS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.LARGE_SHADOW_TREES),
				treeWithRarity(PlacementUtils.m_195364_(1, (float) 0.05F, 1), 6));
		// HUGE_MUSHROOMS also has two placements. This one goes through VegetationPlacements with
		// 1, 0.1F, 1, and the infested-fields one goes through treeWithRarity with 1, 0.05F, 1 and
		// rarity 5.
		PlacementUtils.m_254943_(context, HUGE_MUSHROOMS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.HUGE_MUSHROOMS),
				VegetationPlacements.m_195479_(PlacementUtils.m_195364_(1, (float) 0.1F, 1)));
		PlacementUtils.m_254943_(context, HUGE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.HUGE_MUSHROOMS),
				treeWithRarity(PlacementUtils.m_195364_(1, (float) 0.05F, 1), 5));
		// Unreal trees use UNREALTREE_SAPLING instead of the shadow sapling, with the same
		// single-modifier array shape as the shadow tree entries above.
		PlacementUtils.m_255206_(context, UNREALTREE_TREE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREALTREE_REGULAR),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.UNREALTREE_SAPLING.get())});
		PlacementUtils.m_255206_(context, UNREALTREE_TREE_LARGE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREALTREE_LARGE),
				new PlacementModifier[]{PlacementUtils.m_206493_(ModBlocks.UNREALTREE_SAPLING.get())});
		// These two pass a RarityFilter to VegetationPlacements instead of a count modifier. The
		// large variant uses 18 and the regular one uses 8.
		PlacementUtils.m_254943_(context, REGULAR_UNREAL_TREES_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.REGULAR_UNREAL_TREES),
				VegetationPlacements.m_195479_(RarityFilter.m_191900_(8)));
		PlacementUtils.m_254943_(context, LARGE_UNREAL_TREES_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.LARGE_UNREAL_TREES),
				VegetationPlacements.m_195479_(RarityFilter.m_191900_(18)));
	}

	/**
	 * Registers flowers, grass, cacti, succulents, mushroom patches and cave vegetation. Most
	 * array entries keep the same order: a RarityFilter or count first, then InSquarePlacement,
	 * then the PlacementUtils field f_195352_, with BiomeFilter last.
	 */
	private static void registerPlants(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// CountOnEveryLayerPlacement with 2 is the only step before BiomeFilter, so this entry has
		// no InSquarePlacement and no PlacementUtils field.
		PlacementUtils.m_255206_(context, NETHER_FOREST_VEGETATION_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.NETHER_FOREST_VEGETATION),
				new PlacementModifier[]{CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()});
		// METAL_FLOWER is placed twice with otherwise identical chains: with RarityFilter 7 here,
		// and with 28 for the rare key below.
		PlacementUtils.m_255206_(context, METAL_FLOWER_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.METAL_FLOWER),
				new PlacementModifier[]{RarityFilter.m_191900_(7), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, JALAPENO_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.JALAPENO),
				new PlacementModifier[]{RarityFilter.m_191900_(10), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// Unlike the metal flower and jalapeno entries, the energy flower has no InSquarePlacement
		// step before the PlacementUtils field is applied.
		PlacementUtils.m_255206_(context, ENERGY_FLOWER_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ENERGY_FLOWER),
				new PlacementModifier[]{RarityFilter.m_191900_(16), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, METAL_FLOWER_RARE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.METAL_FLOWER),
				new PlacementModifier[]{RarityFilter.m_191900_(28), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// getMushroomPlacement(8, count 3) yields count 3, RarityFilter 8, InSquarePlacement,
		// f_195352_ and BiomeFilter. The infested-fields variant below yields count 2 and
		// RarityFilter 14 instead.
		PlacementUtils.m_254943_(context, PATCH_PURPLE_MUSHROOMS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_PURPLE_MUSHROOM),
				getMushroomPlacement(8, CountPlacement.m_191628_(3)));
		PlacementUtils.m_254943_(context, PATCH_PURPLE_MUSHROOMS_INFESTED_FIELDS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_PURPLE_MUSHROOM),
				getMushroomPlacement(14, CountPlacement.m_191628_(2)));
		// The single-piece grass gets only one PlacementUtils modifier, with no rarity, spreading
		// or biome step, unlike the patch grass entries that follow.
		PlacementUtils.m_255206_(context, PATCH_SHADOW_GRASS_BONEMEAL, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SINGLE_PIECE_SHADOW_GRASS),
				new PlacementModifier[]{PlacementUtils.m_206517_()});
		// The three shadow grass placements share PATCH_SHADOW_GRASS and differ only in the
		// integer given to the VegetationPlacements helper: 7 for forest, 2 for highlands and 5
		// for infested fields. The highland succulent and the frozen grass use the same helper
		// with 3 and 2.
		PlacementUtils.m_254943_(context, PATCH_SHADOW_GRASS_FOREST, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_GRASS), VegetationPlacements.m_195474_(7));
		PlacementUtils.m_254943_(context, PATCH_SHADOW_GRASS_HIGHLANDS, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_GRASS), VegetationPlacements.m_195474_(2));
		PlacementUtils.m_254943_(context, PATCH_SHADOW_GRASS_INFESTED_FIELDS, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_GRASS), VegetationPlacements.m_195474_(5));
		PlacementUtils.m_254943_(context, PATCH_SHADOW_SUCCULENT_HIGHLANDS, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_SUCCULENT), VegetationPlacements.m_195474_(3));
		// The wasteland succulent uses PlacementUtils.f_195354_, while the highland succulent goes
		// through the VegetationPlacements helper. The surface lake placements use the same
		// f_195354_ field.
		PlacementUtils.m_255206_(context, PATCH_SHADOW_SUCCULENT_WASTELAND, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_SUCCULENT),
				new PlacementModifier[]{RarityFilter.m_191900_(10), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()});
		PlacementUtils.m_254943_(context, PATCH_FROZEN_GRASS_PLACED, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_FROZEN_GRASS), VegetationPlacements.m_195474_(2));
		// Both cactus patches share one configured feature. The highlands entry uses RarityFilter
		// 9 and the wasteland entry uses 22, and their remaining modifiers are identical.
		PlacementUtils.m_255206_(context, PATCH_SHADOW_CACTUS_HIGHLANDS, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_CACTUS),
				new PlacementModifier[]{RarityFilter.m_191900_(9), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, PATCH_SHADOW_CACTUS_WASTELAND, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PATCH_SHADOW_CACTUS),
				new PlacementModifier[]{RarityFilter.m_191900_(22), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// The vanilla brown and red mushroom configured features are reused under this mod's keys.
		// Brown gets count 3 and RarityFilter 150.
		PlacementUtils.m_254943_(context, BROWN_MUSHROOM_FOREST, configuredFeatures.m_255043_(VegetationFeatures.f_195176_),
				getMushroomPlacement(150, CountPlacement.m_191628_(3)));
		// Passing null as the count makes getMushroomPlacement skip that step, so the list is
		// RarityFilter 190, InSquarePlacement, f_195352_ and BiomeFilter.
		PlacementUtils.m_254943_(context, RED_MUSHROOM_FOREST, configuredFeatures.m_255043_(VegetationFeatures.f_195177_),
				getMushroomPlacement(190, null));
		PlacementUtils.m_255206_(context, NIGHT_FLOWER_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.NIGHT_FLOWER),
				new PlacementModifier[]{RarityFilter.m_191900_(8), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// Shadow fruit, like the energy flowers, has no InSquarePlacement step.
		PlacementUtils.m_255206_(context, SHADOW_FRUIT_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOW_FRUIT),
				new PlacementModifier[]{RarityFilter.m_191900_(8), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, ENERGY_FLOWER_UNREAL_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ENERGY_FLOWER_UNREAL),
				new PlacementModifier[]{RarityFilter.m_191900_(14), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// Thirty-one candidates are spread with InSquarePlacement and passed through f_195360_.
		// EnvironmentScanPlacement then searches Direction.DOWN with a limit of 12, and a constant
		// offset of 1 is applied before the biome check. DEPTHS_CAVES_CEILING_VEGETATION in
		// registerOres mirrors this with Direction.UP and an offset of -1.
		PlacementUtils.m_255206_(context, DEPTHS_CAVE_VEGETATION_PATCH_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.DEPTHS_CAVE_VEGETATION_PATCH),
				new PlacementModifier[]{CountPlacement.m_191628_(31), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_,
						EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 12),
						RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)), BiomeFilter.m_191561_()});
	}

	/**
	 * Registers ores and underground replacement blobs. Most go through OrePlacementUtil with a
	 * count or rarity value plus one height modifier. Where one configured feature is placed in
	 * two bands, its holder is looked up once into a local and reused.
	 */
	private static void registerOres(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// The nether energy ore takes its height modifier from PlacementUtils.f_195357_ rather
		// than from a HeightRangePlacement.
		PlacementUtils.m_254943_(context, ENERGY_ORE_NETHER_PLACED_KEY,
				configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ENERGY_ORE_NETHER),
				OrePlacementUtil.commonOrePlacement(5, PlacementUtils.f_195357_));
		// For shadow energy ore, the main placement has count 18 over anchors -64 to 32. The lower
		// placement below adds a further count only between -64 and -48.
		Holder.Reference<ConfiguredFeature<?, ?>> energyOres = configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ENERGY_ORE_SHADOW);
		PlacementUtils.m_254943_(context, ENERGY_ORE_SHADOW_PLACED_KEY,
				energyOres, OrePlacementUtil.commonOrePlacement(18, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32))));
		// CountPlacement with a UniformInt from 0 to 1 draws zero or one attempt each time, so a
		// zero draw places nothing. The count is a modifier rather than an int, which is why this
		// goes through orePlacement instead of commonOrePlacement.
		PlacementUtils.m_254943_(context, ENERGY_ORE_SHADOW_LOWER_PLACED_KEY,
				energyOres, OrePlacementUtil.orePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 1)),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-48))));
		// Shadow ore is split into two bands that meet at anchor 86: count 34 from 86 up to
		// m_158929_(), and count 24 from -64 to 86. The two bands use different
		// HeightRangePlacement factories, m_191680_ and m_191692_.
		Holder.Reference<ConfiguredFeature<?, ?>> shadowOres = configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOW_ORE);
		PlacementUtils.m_254943_(context, SHADOW_ORE_PLACED_KEY, shadowOres,
				OrePlacementUtil.commonOrePlacement(34, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(86), VerticalAnchor.m_158929_())));
		PlacementUtils.m_254943_(context, SHADOW_ORE_LOWER_PLACED_KEY,
				shadowOres, OrePlacementUtil.commonOrePlacement(24, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(86))));
		// Medium shadow ore runs from m_158921_() to anchor 30 with count 5.
		PlacementUtils.m_254943_(context, MEDIUM_SHADOW_ORE_LOWER_PLACED_KEY,
				configuredFeatures.m_255043_(ModConfiguredFeatureKeys.MEDIUM_SHADOW_ORE),
				OrePlacementUtil.commonOrePlacement(5, HeightRangePlacement.m_191692_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(30))));
		// Ice metal ore uses the same two-band layout as shadow ore, split at 86, with count 36
		// above and 16 below.
		Holder.Reference<ConfiguredFeature<?, ?>> iceMetalOres = configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ICE_METAL_ORE);
		PlacementUtils.m_254943_(context, ICE_METAL_ORE_PLACED_KEY, iceMetalOres,
				OrePlacementUtil.commonOrePlacement(36, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(86), VerticalAnchor.m_158929_())));
		PlacementUtils.m_254943_(context, ICE_METAL_ORE_LOWER_PLACED_KEY,
				iceMetalOres, OrePlacementUtil.commonOrePlacement(16, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(86))));
		PlacementUtils.m_254943_(context, QUARTZ_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.QUARTZ_ORE),
				OrePlacementUtil.commonOrePlacement(46, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(40), VerticalAnchor.m_158929_())));
		// The underground replacement entries for infested sand, shadow stone, depths stone and
		// robust ice all span m_158921_() to m_158929_(). They differ only in count: 16, 21, 28
		// and 17.
		PlacementUtils.m_254943_(context, INFESTED_SAND_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.INFESTED_SAND_UNDERGROUND),
				OrePlacementUtil.commonOrePlacement(16, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));
		PlacementUtils.m_254943_(context, SHADOW_STONE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOW_STONE_UNDERGROUND),
				OrePlacementUtil.commonOrePlacement(21, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));
		PlacementUtils.m_254943_(context, DEPTHS_STONE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.DEPTHS_STONE_UNDERGROUND),
				OrePlacementUtil.commonOrePlacement(28, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));
		// Dark depths stone is capped by m_158930_(32) instead of m_158929_(), and has count 8.
		PlacementUtils.m_254943_(context, DARK_DEPTHS_STONE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.DARK_DEPTHS_STONE_UNDERGROUND),
				OrePlacementUtil.commonOrePlacement(8, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158930_(32))));
		// Both nether stone variants use rareOrePlacement, so their first argument goes to
		// OrePlacementUtil's rare form rather than a count. The values are 3 for the band from 5
		// to 38 and 8 for the band from 34 to 70, so the two bands overlap between 34 and 38.
		PlacementUtils.m_254943_(context, NETHER_DARK_DEPTHS_STONE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.NETHER_DARK_DEPTHS_STONE),
				OrePlacementUtil.rareOrePlacement(3, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(5), VerticalAnchor.m_158922_(38))));
		PlacementUtils.m_254943_(context, NETHER_DEPTHS_STONE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.NETHER_DEPTHS_STONE),
				OrePlacementUtil.rareOrePlacement(8, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(34), VerticalAnchor.m_158922_(70))));
		// A vanilla CaveFeatures entry placed with count 70. Its upward scan with limit 12 and its
		// -1 offset mirror the downward scan and +1 offset of
		// DEPTHS_CAVE_VEGETATION_PATCH_PLACED_KEY.
		PlacementUtils.m_255206_(context, DEPTHS_CAVES_CEILING_VEGETATION, configuredFeatures.m_255043_(CaveFeatures.f_194956_),
				new PlacementModifier[]{CountPlacement.m_191628_(70), InSquarePlacement.m_191715_(), PlacementUtils.f_195360_,
						EnvironmentScanPlacement.m_191657_(Direction.UP, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 12),
						RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(-1)), BiomeFilter.m_191561_()});
		PlacementUtils.m_254943_(context, ROBUST_ICE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ROBUST_ICE_UNDERGROUND),
				OrePlacementUtil.commonOrePlacement(17, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));
		// Unreal shard ore and unreal gold ore start at anchors 20 and 14 and run to m_158929_(),
		// with counts 12 and 9.
		PlacementUtils.m_254943_(context, UNREAL_SHARD_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_SHARD_ORE),
				OrePlacementUtil.commonOrePlacement(12, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(20), VerticalAnchor.m_158929_())));
		PlacementUtils.m_254943_(context, UNREAL_GOLD_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_GOLD_ORE),
				OrePlacementUtil.commonOrePlacement(9, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(14), VerticalAnchor.m_158929_())));
	}

	/**
	 * Registers surface blobs, frozen trees, ruins, meteors, islands, spikes and the unreal
	 * pillar. Every entry is a modifier array ending in BiomeFilter.
	 */
	private static void registerBlobs(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// The forest and highland blobs use a fixed count of 2 with no RarityFilter.
		PlacementUtils.m_255206_(context, FOREST_BLOB_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.FOREST_BLOB),
				new PlacementModifier[]{CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, HIGHLANDS_BLOB_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.HIGHLANDS_BLOB),
				new PlacementModifier[]{CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// The infested blob runs CountPlacement 3 before RarityFilter 4. Placement modifiers act
		// in order on the positions produced so far, so the rarity check applies to each of the
		// three positions separately.
		PlacementUtils.m_255206_(context, INFESTED_BLOB_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.INFESTED_BLOB),
				new PlacementModifier[]{CountPlacement.m_191628_(3), RarityFilter.m_191900_(4), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// FROZEN_TREE is placed twice, with RarityFilter 5 here and 12 for the peaks key. Neither
		// entry includes InSquarePlacement.
		PlacementUtils.m_255206_(context, FROZEN_TREE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.FROZEN_TREE),
				new PlacementModifier[]{RarityFilter.m_191900_(5), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, FROZEN_TREE_PEAKS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.FROZEN_TREE),
				new PlacementModifier[]{RarityFilter.m_191900_(12), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, PILLAR_RUINS_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PILLAR_RUINS),
				new PlacementModifier[]{RarityFilter.m_191900_(35), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// The meteor combines RarityFilter 20, the three-argument PlacementUtils count with 1,
		// 0.25F and 1, InSquarePlacement, and a HeightRangePlacement from 45 to 80 in place of
		// f_195352_. Its height therefore comes from that band.
		PlacementUtils.m_255206_(context, UNREAL_METEOR_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_METEOR),
				new PlacementModifier[]{RarityFilter.m_191900_(20), PlacementUtils.m_195364_(1, 0.25F, 1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(45), VerticalAnchor.m_158922_(80)), BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, UNREAL_FALLEN_METEOR_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_FALLEN_METEOR),
				new PlacementModifier[]{RarityFilter.m_191900_(41), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		// The island likewise takes its height from a band from 50 to 70, after RarityFilter 17
		// and InSquarePlacement.
		PlacementUtils.m_255206_(context, UNREAL_ISLAND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_ISLAND),
				new PlacementModifier[]{RarityFilter.m_191900_(17), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(50), VerticalAnchor.m_158922_(70)), BiomeFilter.m_191561_()});
		// The pillar has only a BiomeFilter. No count, rarity, spreading or height modifier
		// changes the position the placement starts from, so the only check is whether the biome
		// matches.
		PlacementUtils.m_255206_(context, UNREAL_PILLAR_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_PILLAR),
				new PlacementModifier[]{BiomeFilter.m_191561_()});
		// The ice sphere, the frozen spike and the two infested spikes share one chain shape. They
		// differ only by RarityFilter: 28, 8, 16 and 5.
		PlacementUtils.m_255206_(context, ICE_SPHERE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.ICE_SPHERE),
				new PlacementModifier[]{RarityFilter.m_191900_(28), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, FROZEN_SPIKE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.FROZEN_SPIKE),
				new PlacementModifier[]{RarityFilter.m_191900_(8), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, UNREAL_SPIKE_INFESTED_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_SPIKE_INFESTED),
				new PlacementModifier[]{RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, SPIKE_INFESTED_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SPIKE_INFESTED),
				new PlacementModifier[]{RarityFilter.m_191900_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()});

	}

	/**
	 * Registers each lake configured feature twice: once underground, with a downward search for a
	 * floor, and once on the surface, with PlacementUtils.f_195354_.
	 */
	private static void registerLakes(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// After RarityFilter 15 and InSquarePlacement, a uniform height between anchor 0 and
		// m_158929_() is picked. EnvironmentScanPlacement then searches Direction.DOWN for up to
		// 32 steps for a spot matching the combined predicate, which includes a check at offset
		// (0, -5, 0). The SurfaceRelativeThresholdFilter on OCEAN_FLOOR_WG has Integer.MIN_VALUE
		// as its lower bound, so only the -5 upper bound limits it, and an accepted spot must lie
		// at least five blocks below that heightmap.
		PlacementUtils.m_255206_(context, INFESTED_LAKE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.INFESTED_LAKE),
				new PlacementModifier[]{RarityFilter.m_191900_(15), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191683_(UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158929_())),
						EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190404_(BlockPredicate.m_190402_(BlockPredicate.f_190393_), BlockPredicate.m_190433_(new BlockPos(0, -5, 0))), 32),
						SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -5),
						BiomeFilter.m_191561_()});
		// Uses the same underground chain as the infested lake, with RarityFilter 9 instead of 15.
		PlacementUtils.m_255206_(context, SHADOW_LAVA_LAKE_UNDERGROUND_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOW_LAVA_LAKE),
				new PlacementModifier[]{RarityFilter.m_191900_(9), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191683_(UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158929_())),
						EnvironmentScanPlacement.m_191653_(Direction.DOWN, BlockPredicate.m_190404_(BlockPredicate.m_190402_(BlockPredicate.f_190393_), BlockPredicate.m_190433_(new BlockPos(0, -5, 0))), 32),
						SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -5),
						BiomeFilter.m_191561_()});
		// The surface placements differ only in RarityFilter: 9 for the infested lake and 200 for
		// the shadow lava lake. The lava lake's underground entry uses 9.
		PlacementUtils.m_255206_(context, INFESTED_LAKE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.INFESTED_LAKE),
				new PlacementModifier[]{RarityFilter.m_191900_(9), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()});
		PlacementUtils.m_255206_(context, SHADOW_LAVA_LAKE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.SHADOW_LAVA_LAKE),
				new PlacementModifier[]{RarityFilter.m_191900_(200), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()});
	}

	/**
	 * Registers the unreal bridge as its own group.
	 */
	private static void registerBridge(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures) {
		// ConstantHeight fixes the bridge's height at anchor 70. There is no InSquarePlacement or
		// rarity step, so only CountPlacement 1 and BiomeFilter follow.
		PlacementUtils.m_255206_(context, UNREAL_BRIDGE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatureKeys.UNREAL_BRIDGE),
				new PlacementModifier[]{HeightRangePlacement.m_191683_(ConstantHeight.m_161956_(VerticalAnchor.m_158922_(70))), CountPlacement.m_191628_(1), BiomeFilter.m_191561_()});
	}


	/**
	 * Builds a placed-feature key whose location comes from ShadowlandsMod.id(name), so every key
	 * shares the mod's namespace. It is called from the static field initialisers, so it runs once
	 * per key when the class loads.
	 */
	private static ResourceKey<PlacedFeature> registerKey(String name) {
		return ResourceKey.m_135785_(Registries.f_256988_, ShadowlandsMod.id(name));
	}

	//block placement util
	private static List<PlacementModifier> getMushroomPlacement(int pChance, PlacementModifier pCountPlacement) {
		// The modifier order is fixed: an optional count, an optional RarityFilter, then
		// InSquarePlacement, f_195352_ and BiomeFilter. For example, (150, count 3) gives five
		// entries, and (190, null) gives four.
		ImmutableList.Builder<PlacementModifier> builder = ImmutableList.builder();
		// A null pCountPlacement leaves out the count step, so only one candidate position enters
		// the rest of the chain.
		if (pCountPlacement != null) {
			builder.add(pCountPlacement);
		}
		// Only exactly 0 is treated as "no rarity". Any other value, including a negative one, is
		// passed to RarityFilter unchanged. With 0 and a null count, the list holds just the last
		// three modifiers.
		if (pChance != 0) {
			builder.add(RarityFilter.m_191900_(pChance));
		}
		builder.add(InSquarePlacement.m_191715_());
		builder.add(PlacementUtils.f_195352_);
		builder.add(BiomeFilter.m_191561_());
		// The result is an ImmutableList, so callers cannot add modifiers to it afterwards.
		return builder.build();
	}

	//trees placement util
	private static final PlacementModifier TREE_THRESHOLD = SurfaceWaterDepthFilter.m_191950_(0);

	/**
	 * Builds a six-step tree chain: the given count, InSquarePlacement, TREE_THRESHOLD (a
	 * SurfaceWaterDepthFilter built with 0), PlacementUtils.f_195355_, RarityFilter(pRarity) and
	 * BiomeFilter. TREE_THRESHOLD is declared after the key fields, so any call from an earlier
	 * static initialiser would see it still null, and Guava's builder rejects null. For example,
	 * count (3, 0.05F, 1) with rarity 4 produces the infested-fields tree list.
	 */
	private static ImmutableList<PlacementModifier> treeWithRarity(PlacementModifier pCount, int pRarity) {
		// Unlike getMushroomPlacement, nothing here is optional, and the RarityFilter comes after
		// the spreading and water-depth steps rather than right after the count.
		return ImmutableList.<PlacementModifier>builder().add(pCount).add(InSquarePlacement.m_191715_()).add(TREE_THRESHOLD).add(PlacementUtils.f_195355_).add(RarityFilter.m_191900_(pRarity)).add(BiomeFilter.m_191561_()).build();
	}

}
