/*
 * Builds the mod's configured world-generation features for data generation. bootstrap passes one
 * context to five static helpers in turn: trees and mushroom selectors, plants and vegetation
 * patches, ores and large underground pockets, custom ModFeatures shapes, and lakes. Each entry is
 * a FeatureUtils.m_254977_ call that binds a ModConfiguredFeatureKeys key to a feature type and
 * its configuration. Tree shapes come from four factory methods that build a new
 * TreeConfigurationBuilder on each call. World trees can therefore add ground decorators while
 * their sapling entries reuse the same shape without them. Selectors reach other entries only
 * through holder lookups by key.
 */
package adbreak.shadowlands.datagen.features;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModConfiguredFeatureKeys;
import adbreak.shadowlands.world.feature.ModFeatures;
import adbreak.shadowlands.world.feature.config.UnrealPillarConfiguration;
import adbreak.shadowlands.world.feature.plants.CustomPlantFeatureConfiguration;
import adbreak.shadowlands.world.feature.plants.CustomPlantsFeature;
import adbreak.shadowlands.world.feature.plants.TreeWithoutDirtTrunkPlacer;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.VegetationPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaPineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.GiantTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Has no fields and keeps no state between calls; every method is static, so no instance is ever
 * needed.
 */
public class ModConfiguredFeatures {

    /**
     * Runs the five groups in a fixed order on the one shared context. Some entries point at keys
     * added by a later group: HUGE_MUSHROOMS, in registerTrees, refers to PURPLE_MUSHROOM, which
     * registerPlants adds. These links go through holder lookups by key rather than through
     * objects built earlier.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        registerTrees(context);
        registerPlants(context);
        registerOres(context);
        // Each entry in this group pairs a ModFeatures type with one of four configurations. Most
        // use a ProbabilityFeatureConfiguration with values from 0.3 to 0.6. The frozen tree gets
        // a block-state configuration holding the log's default state, the pillar gets an
        // UnrealPillarConfiguration, and the rest share FeatureConfiguration.f_67737_. How each
        // probability is used is decided inside the feature class, not here.
        registerBlobs(context);
        registerLakes(context);
    }

    // TREES
    private static void registerTrees(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Placed-feature lookup for the random tree selectors below. They choose between
        // ModPlacedFeatures entries, which carry their own placement, rather than between raw
        // configured features.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        // Configured-feature lookup for the mushroom selector. Its options are configured features
        // wrapped with PlacementUtils.m_206506_, because WeightedPlacedFeature and the default
        // slot take placed features. The options are tried in list order: an option is used when a
        // random float falls below its chance; otherwise the default is used. So
        // REGULAR_SHADOW_TREES gives tree 2 25% and tree 1 75%, and LARGE_SHADOW_TREES splits
        // 50/50. HUGE_MUSHROOMS gives the first TreeFeatures entry 40%, purple 0.6 × 0.2 = 12%,
        // and the default 48%.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // TREES

        // SHADOW TREE 1
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_REGULAR_1, Feature.f_65760_,
                getShadowTree1()
                        .m_68249_(ImmutableList.of(
                                new AlterGroundDecorator(BlockStateProvider.m_191382_(ModBlocks.SHADOW_SAND.get()))
                        )).m_68251_()
        );
        // SHADOW TREE 2
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_REGULAR_2, Feature.f_65760_,
                getShadowTree2()
                        .m_68251_()
        );
        // HUGE SHADOW TREE 1
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_LARGE_1, Feature.f_65760_,
                getShadowTreeLarge1Base()
                        .m_68249_(ImmutableList.of(
                                new AlterGroundDecorator(BlockStateProvider.m_191382_(ModBlocks.INFESTED_SAND.get()))
                        )).m_68251_()
        );
        // HUGE SHADOW TREE 2
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_LARGE_2, Feature.f_65760_,
                getShadowTreeLarge2Base()
                        .m_68249_(ImmutableList.of(
                                new AlterGroundDecorator(BlockStateProvider.m_191382_(ModBlocks.SHADOW_SAND.get()))
                        )).m_68251_()
        );

        // RANDOM SHADOW TREE (REGULAR)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.REGULAR_SHADOW_TREES, Feature.f_65754_, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(placedFeatures.m_255043_(ModPlacedFeatures.SHADOWTREE_TREE_2_PLACED_KEY),
                        0.25f)), placedFeatures.m_255043_(ModPlacedFeatures.SHADOWTREE_TREE_1_PLACED_KEY)
        ));

        // RANDOM SHADOW TREE (MAGE)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.LARGE_SHADOW_TREES, Feature.f_65754_, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(placedFeatures.m_255043_(ModPlacedFeatures.SHADOWTREE_TREE_LARGE_2_PLACED_KEY),
                        0.5f)), placedFeatures.m_255043_(ModPlacedFeatures.SHADOWTREE_TREE_LARGE_1_PLACED_KEY)
        ));

        // SAPLING FEATURES
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_REGULAR_1, Feature.f_65760_, getShadowTree1()
                .m_68251_()
        );
        // The sapling entries reuse the same shape factories but attach no AlterGroundDecorator.
        // Because each factory returns a new builder, decorators added to the world versions above
        // never reach these entries. Regular tree 2 has no sapling entry here.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_LARGE_1, Feature.f_65760_, getShadowTreeLarge1Base()
                .m_68251_()
        );
        // After the saplings come the unreal trees. The large one uses MegaJungleTrunkPlacer(10,
        // 2, 19), giving 10 + 0..2 + 0..19, so trunks of 10 to 31 blocks, under a
        // MegaJungleFoliagePlacer of radius 2 and height 2. Both unreal trees pass an UNREAL_STONE
        // provider to the builder's m_161260_. Both also get a TrunkVineDecorator and a
        // LeaveVineDecorator at chance 0.25.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOWTREE_SAPLING_LARGE_2, Feature.f_65760_, getShadowTreeLarge2Base()
                .m_68251_()
        );

        // BIG RANDOM MUSHROOMS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.HUGE_MUSHROOMS, Feature.f_65754_, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(PlacementUtils.m_206506_(configuredFeatures.m_255043_(TreeFeatures.f_195122_)), 0.4f),
                        new WeightedPlacedFeature(PlacementUtils.m_206506_(configuredFeatures.m_255043_(ModConfiguredFeatureKeys.PURPLE_MUSHROOM)), 0.2f)), PlacementUtils.m_206506_(configuredFeatures.m_255043_(TreeFeatures.f_195121_))
        ));

        // UNREAL TREES

        // UNREAL TREE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREALTREE_REGULAR, Feature.f_65760_,
                createStraightBlobTree(ModBlocks.UNREALTREE_LOG.get(), ModBlocks.UNREALTREE_LEAVES.get(), 4, 8,
                        0, 2)
                .m_161260_(BlockStateProvider.m_191382_(ModBlocks.UNREAL_STONE.get()))
                .m_68249_(ImmutableList.of(TrunkVineDecorator.f_70056_, new LeaveVineDecorator(0.25f)))
                .m_68244_()
                .m_68251_());

        // UNREAL TREE (MAGE)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREALTREE_LARGE, Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(ModBlocks.UNREALTREE_LOG.get()),
                        new MegaJungleTrunkPlacer(10, 2, 19),
                        BlockStateProvider.m_191382_(ModBlocks.UNREALTREE_LEAVES.get()),
                        new MegaJungleFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 2),
                        new TwoLayersFeatureSize(1, 1, 2))
                .m_161260_(BlockStateProvider.m_191382_(ModBlocks.UNREAL_STONE.get()))
                .m_68249_(ImmutableList.of(TrunkVineDecorator.f_70056_, new LeaveVineDecorator(0.25f)))
                .m_68251_());

        // RANDOM UNREAL TREE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.REGULAR_UNREAL_TREES, Feature.f_65754_, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(placedFeatures.m_255043_(ModPlacedFeatures.UNREALTREE_TREE_PLACED_KEY),
                        0.25f)), placedFeatures.m_255043_(ModPlacedFeatures.UNREALTREE_TREE_PLACED_KEY)
        ));
        // RANDOM UNREAL TREE (MAGE)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.LARGE_UNREAL_TREES, Feature.f_65754_, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(placedFeatures.m_255043_(ModPlacedFeatures.UNREALTREE_TREE_LARGE_PLACED_KEY),
                        0.5f)), placedFeatures.m_255043_(ModPlacedFeatures.UNREALTREE_TREE_LARGE_PLACED_KEY)
        ));
    }

    /**
     * A giant two-by-two trunk of 13 + 0..4 + 0..13, so 13 to 30 blocks, topped by a mega pine
     * crown with radius and offset 0 and a height drawn uniformly from 3 to 7. The result is a
     * short cap on a tall trunk, compared with large tree 1. Its world version converts the ground
     * to SHADOW_SAND.
     */
    private static TreeConfiguration.TreeConfigurationBuilder getShadowTreeLarge2Base() {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LOG.get()),
                new GiantTrunkPlacer(13, 4, 13),
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LEAVES.get()),
                new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(3, 7)),
                new TwoLayersFeatureSize(1, 1, 2));
    }

    /**
     * Same trunk placer type as large tree 2, but with 13 + 0..2 + 0..15, also 13 to 30 blocks.
     * The crown height is drawn from 13 to 17, so foliage covers far more of the trunk. The
     * builder is returned unfinished, so the world entry can add the INFESTED_SAND ground
     * decorator and the sapling entry can leave it off.
     */
    private static TreeConfiguration.TreeConfigurationBuilder getShadowTreeLarge1Base() {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LOG.get()),
                new GiantTrunkPlacer(13, 2, 15),
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LEAVES.get()),
                new MegaPineFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0), UniformInt.m_146622_(13, 17)),
                new TwoLayersFeatureSize(1, 1, 2));
    }

    /**
     * Trunk from the mod's TreeWithoutDirtTrunkPlacer with arguments 4, 2 and 0, under a blob
     * canopy of radius 2, offset 0 and height 3. m_68244_ is applied inside the factory, so every
     * use of this shape carries it. Unlike tree 1, its world entry adds no ground decorator.
     */
    private static TreeConfiguration.TreeConfigurationBuilder getShadowTree2() {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LOG.get()),
                new TreeWithoutDirtTrunkPlacer(4, 2, 0),
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LEAVES.get()),
                new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)).m_68244_();
    }
    /**
     * Straight trunk of 5 + 0..2 + 0..1, so 5 to 8 blocks. The spruce foliage radius is 2 or 3,
     * its offset 0 to 2 and its trunk-height argument 1 or 2, each drawn per tree.
     * TwoLayersFeatureSize(2, 0, 2) sets limit 2, lower size 0 and upper size 2. Like tree 2, this
     * factory applies m_68244_ itself.
     */
    private static TreeConfiguration.TreeConfigurationBuilder getShadowTree1() {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LOG.get()),
                new StraightTrunkPlacer(5, 2, 1),
                BlockStateProvider.m_191382_(ModBlocks.SHADOWTREE_LEAVES.get()),
                new SpruceFoliagePlacer(
                        UniformInt.m_146622_(2, 3), UniformInt.m_146622_(0, 2), UniformInt.m_146622_(1, 2)),
                new TwoLayersFeatureSize(2, 0, 2)).m_68244_();
    }

    /**
     * Generic straight-trunk blob tree. Trunk height is pBaseHeight + 0..pHeightRandA +
     * 0..pHeightRandB, and the blob foliage uses the given radius with offset 0 and height 3. The
     * regular unreal tree calls it with 4, 8, 0 and radius 2, so its trunk runs 4 to 12 blocks. No
     * finishing call is made here, so the caller can chain further builder settings first.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(
            Block trunkBlock, Block leavesBlock, int pBaseHeight, int pHeightRandA, int pHeightRandB, int radius) {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(trunkBlock),
                new StraightTrunkPlacer(pBaseHeight, pHeightRandA, pHeightRandB),
                BlockStateProvider.m_191382_(leavesBlock),
                new BlobFoliagePlacer(ConstantInt.m_146483_(radius), ConstantInt.m_146483_(0), 3),
                new TwoLayersFeatureSize(1, 0, 1));
    }

    // PLANTS
    private static void registerPlants(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // SHADOW FOREST PLANTS
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // The weights sum to 100, so each draw for the nether forest plant gives metal flower 65%,
        // jalapeno 25% and energy flower 10%. Every plant entry below gives
        // CustomPlantFeatureConfiguration a provider, two equal integers and a float between 0.4
        // and 1. The purple mushroom feature uses a stem from a vanilla block with two
        // HugeMushroomBlock properties set to false, and a foliage radius of 3.
        WeightedStateProvider plantBlockStates = new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                .m_146271_(ModBlocks.METAL_FLOWER_PLANT.get().m_49966_(), 65)
                .m_146271_(ModBlocks.JALAPENO_PLANT.get().m_49966_(), 25)
                .m_146271_(ModBlocks.ENERGY_FLOWER_PLANT.get().m_49966_(), 10));

        // NETHER FOREST PLANT
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.NETHER_FOREST_VEGETATION, ModFeatures.NETHER_FOREST_PLANT.get(),
                new CustomPlantFeatureConfiguration(plantBlockStates, 2, 2, 0.8f));

        // METAL FLOWER
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.METAL_FLOWER, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.METAL_FLOWER_PLANT.get()
                        ),
                        4, 4, 1f));

        // JALAPENO
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.JALAPENO, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.JALAPENO_PLANT.get()
                        ),
                        3, 3, 0.6f));

        // ENERGY FLOWER
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ENERGY_FLOWER, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.ENERGY_FLOWER_PLANT.get()
                        ),
                        2, 2, 0.8f));

        // PURPLE MUSHROOM (FEATURE)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PURPLE_MUSHROOM, ModFeatures.HUGE_PURPLE_MUSHROOM.get(),
                new HugeMushroomFeatureConfiguration(
                        BlockStateProvider.m_191384_(ModBlocks.PURPLE_MUSHROOM_BLOCK.get().m_49966_()),
                        BlockStateProvider.m_191384_(Blocks.f_50182_.m_49966_().m_61124_(HugeMushroomBlock.f_54131_, Boolean.FALSE).m_61124_(HugeMushroomBlock.f_54132_, Boolean.FALSE)),
                        3));

        // PURPLE MUSHROOM (BLOCK)
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PATCH_PURPLE_MUSHROOM, Feature.f_65763_,
                FeatureUtils.m_206473_(Feature.f_65741_,
                        new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.PURPLE_MUSHROOM.get()
                        )))
        );

        // SHADOW GRASS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PATCH_SHADOW_GRASS, Feature.f_65763_,
                grassPatch(new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                                .m_146271_(ModBlocks.SHADOW_GRASS.get().m_49966_(), 3)
                                .m_146271_(ModBlocks.SHADOW_FERN.get().m_49966_(), 1)
                        ), 32)
        );
        // SHADOW SUCCULENT
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PATCH_SHADOW_SUCCULENT, Feature.f_65763_,
                grassPatch(BlockStateProvider.m_191382_(ModBlocks.SHADOW_SUCCULENT.get()), 16)
        );

        // SHADOW CACTUS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PATCH_SHADOW_CACTUS, Feature.f_65763_,
                FeatureUtils.m_206470_(10, PlacementUtils.m_206502_(Feature.f_190875_,
                        BlockColumnConfiguration.m_191224_(BiasedToBottomInt.m_146367_(1, 3), BlockStateProvider.m_191382_(ModBlocks.SHADOW_CACTUS.get())),
                        BlockPredicateFilter.m_191576_(BlockPredicate.m_190404_(BlockPredicate.f_190393_, BlockPredicate.m_190399_(ModBlocks.SHADOW_CACTUS.get().m_49966_(), BlockPos.f_121853_))))));

        // FROZEN GRASS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PATCH_FROZEN_GRASS, Feature.f_65763_,
                grassPatch(new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                                .m_146271_(ModBlocks.FROZEN_BUSH.get().m_49966_(), 1)
                        ), 16)
        );

        // NIGHT FLOWER
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.NIGHT_FLOWER, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.NIGHT_FLOWER_PLANT.get()
                        ),
                        4, 4, 0.75f));

        // SHADOW FRUIT
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOW_FRUIT, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.SHADOW_FRUIT_PLANT.get()
                        ),
                        3, 3, 0.4f));

        // ENERGY FLOWER
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ENERGY_FLOWER_UNREAL, ModFeatures.GENERIC_PLANT.get(),
                new CustomPlantFeatureConfiguration(
                        BlockStateProvider.m_191382_(ModBlocks.ENERGY_FLOWER_PLANT.get()
                        ),
                        4, 4, 0.6f));

        // DEPTHS CAVES GENERAL VEGETATION
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.DEPTHS_CAVE_VEGETATION, Feature.f_65741_,
                new SimpleBlockConfiguration(
                        new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                                .m_146271_(Blocks.f_152541_.m_49966_(), 5)
                                .m_146271_(Blocks.f_152543_.m_49966_(), 60)
                                .m_146271_(ModBlocks.SHADOW_GRASS.get().m_49966_(), 15)
                                .m_146271_(ModBlocks.SHADOW_FERN.get().m_49966_(), 5)
                                .m_146271_(CustomPlantsFeature.plantAtMaxAge(ModBlocks.METAL_FLOWER_PLANT.get()), 10)
                                .m_146271_(CustomPlantsFeature.plantAtMaxAge(ModBlocks.JALAPENO_PLANT.get()), 1)
                                .m_146271_(ModBlocks.PURPLE_MUSHROOM.get().m_49966_(), 20))));

        // The DEPTHS_CAVE_VEGETATION weights above total 116. The second vanilla state, at weight
        // 60, is picked about 52% of the time, and the max-age jalapeno, at weight 1, under 1%.
        // This value is the chance that each patch ground block gets that vegetation.
        float vegetationChance = 0.45f;
        // Passed as the patch's vertical range, which bounds how far up or down it searches for
        // floor from each column.
        int verticalRange = 4;
        // Ground blocks for the patch: weights 45, 15 and 2 out of 62. That gives the vanilla
        // block about 73%, shadow dirt about 24% and infested sand about 3%.
        BlockStateProvider mossBlockStateProvider = new WeightedStateProvider(SimpleWeightedRandomList.m_146263_().m_146271_(Blocks.f_152544_.m_49966_(), 45).m_146271_(ModBlocks.SHADOW_DIRT.get().m_49966_(), 15).m_146271_(ModBlocks.INFESTED_SAND.get().m_49966_(), 2));
        // Cave-floor vegetation patch. Blocks in the BlockTags.f_144276_ tag are replaced to depth
        // one by the ground provider, with extra bottom chance 0, over a horizontal radius drawn
        // from 4 to 7. Edge columns are kept only with chance 0.3. The vegetation is looked up by
        // key and wrapped as a placed feature, so it must be registered under
        // DEPTHS_CAVE_VEGETATION.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.DEPTHS_CAVE_VEGETATION_PATCH, Feature.f_159734_,
                new VegetationPatchConfiguration(BlockTags.f_144276_, mossBlockStateProvider,
                        PlacementUtils.m_206506_(configuredFeatures.m_255043_(ModConfiguredFeatureKeys.DEPTHS_CAVE_VEGETATION)), CaveSurface.FLOOR, ConstantInt.m_146483_(1), 0.0F, verticalRange, vegetationChance, UniformInt.m_146622_(4, 7), 0.3F));

        // SINGLE PIECE SHADOW GRASS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SINGLE_PIECE_SHADOW_GRASS, Feature.f_65741_,
                new SimpleBlockConfiguration(
                        new WeightedStateProvider(SimpleWeightedRandomList.m_146263_()
                                .m_146271_(ModBlocks.SHADOW_GRASS.get().m_49966_(), 3)
                                .m_146271_(ModBlocks.SHADOW_FERN.get().m_49966_(), 1))));
    }

    // ORES
    private static void registerOres(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // NETHER
        RuleTest dpStoneRule = new TagMatchTest(ModBlockTags.DEPTHS_STONE_ORE_REPLACEABLE);
        // Shared by the nether energy list and both shadow lists, so energy and shadow ores in the
        // two depths stones follow the same replacement tags everywhere.
        RuleTest darkDpStoneRule = new TagMatchTest(ModBlockTags.DARK_DEPTHS_STONE_ORE_REPLACEABLE);

        // Each target list is checked in order for each block. The first rule matching the
        // existing block picks the ore variant that replaces it, and a block no rule matches is
        // left as it is.
        RuleTest netherOreRule = new TagMatchTest(ModBlockTags.NETHER_ENERGY_ORE_REPLACEABLE);
        List<OreConfiguration.TargetBlockState> energyOresNether = List.of(
                OreConfiguration.m_161021_(netherOreRule, ModBlocks.ENERGY_ORE_NETHER.get().m_49966_()),
                OreConfiguration.m_161021_(dpStoneRule, ModBlocks.ENERGY_ORE_DEPTHS.get().m_49966_()),
                OreConfiguration.m_161021_(darkDpStoneRule, ModBlocks.ENERGY_ORE_DEPTHS_DARK.get().m_49966_()));
        // The nether energy ore uses size 6; the size argument scales how many blocks one vein
        // tries to place.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ENERGY_ORE_NETHER, Feature.f_65731_, new OreConfiguration(energyOresNether, 6));

        // SHADOW
        RuleTest stoneRule = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateRule = new TagMatchTest(BlockTags.f_144267_);
        // Tag for the mod's robust ice, which lets ice metal and quartz ores form in it as well as
        // in stone.
        RuleTest robustIceRule = new TagMatchTest(ModBlockTags.ROBUST_ICE_ORE_REPLACEABLES);

        // Adds stone and deepslate variants ahead of the same two depths variants as the nether
        // list. The order only matters when a block matches more than one tag.
        List<OreConfiguration.TargetBlockState> energyOresShadow = List.of(
                OreConfiguration.m_161021_(stoneRule, ModBlocks.ENERGY_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateRule, ModBlocks.ENERGY_ORE_DEEPSLATE.get().m_49966_()),
                OreConfiguration.m_161021_(dpStoneRule, ModBlocks.ENERGY_ORE_DEPTHS.get().m_49966_()),
                OreConfiguration.m_161021_(darkDpStoneRule, ModBlocks.ENERGY_ORE_DEPTHS_DARK.get().m_49966_()));
        // Same vein size, 6, as the nether energy ore.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ENERGY_ORE_SHADOW, Feature.f_65731_, new OreConfiguration(energyOresShadow, 6));

        List<OreConfiguration.TargetBlockState> shadowOres = List.of(
                OreConfiguration.m_161021_(stoneRule, ModBlocks.SHADOW_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateRule, ModBlocks.SHADOW_ORE_DEEPSLATE.get().m_49966_()),
                OreConfiguration.m_161021_(dpStoneRule, ModBlocks.SHADOW_ORE_DEPTHS.get().m_49966_()),
                OreConfiguration.m_161021_(darkDpStoneRule, ModBlocks.SHADOW_ORE_DEPTHS_DARK.get().m_49966_()));
        // Shadow ore veins use size 8. The medium variant below uses size 2 and targets only stone
        // and deepslate.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOW_ORE, Feature.f_65731_, new OreConfiguration(shadowOres, 8));

        List<OreConfiguration.TargetBlockState> mediumShadowOres = List.of(
                OreConfiguration.m_161021_(stoneRule, ModBlocks.MEDIUM_SHADOW_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateRule, ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get().m_49966_()));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.MEDIUM_SHADOW_ORE, Feature.f_65731_, new OreConfiguration(mediumShadowOres, 2));

        List<OreConfiguration.TargetBlockState> iceMetalOres = List.of(
                OreConfiguration.m_161021_(stoneRule, ModBlocks.ICE_METAL_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(robustIceRule, ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateRule, ModBlocks.ICE_METAL_ORE_DEEPSLATE.get().m_49966_()));
        // Ice metal checks robust ice before deepslate, with size 7. Quartz below uses size 8 and
        // targets only stone and robust ice.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ICE_METAL_ORE, Feature.f_65731_, new OreConfiguration(iceMetalOres, 7));

        List<OreConfiguration.TargetBlockState> quartzOres = List.of(
                OreConfiguration.m_161021_(stoneRule, ModBlocks.QUARTZ_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(robustIceRule, ModBlocks.QUARTZ_ORE_ROBUST_ICE.get().m_49966_()));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.QUARTZ_ORE, Feature.f_65731_, new OreConfiguration(quartzOres, 8));

        // HUGE UNDERGROUND FEATURES
        RuleTest overworldLikeStoneRule = new TagMatchTest(BlockTags.f_13061_);
        // Large single-target pockets, sized 24 to 35, that replace blocks in the
        // BlockTags.f_13061_ tag with mod sand, stone or ice. All five share one rule, so they
        // compete for the same host blocks.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.INFESTED_SAND_UNDERGROUND, Feature.f_65731_, new OreConfiguration(overworldLikeStoneRule, ModBlocks.INFESTED_SAND.get().m_49966_(), 28));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOW_STONE_UNDERGROUND, Feature.f_65731_, new OreConfiguration(overworldLikeStoneRule, ModBlocks.SHADOW_STONE.get().m_49966_(), 24));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.DEPTHS_STONE_UNDERGROUND, Feature.f_65731_, new OreConfiguration(overworldLikeStoneRule, ModBlocks.DEPTHS_STONE.get().m_49966_(), 26));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.DARK_DEPTHS_STONE_UNDERGROUND, Feature.f_65731_, new OreConfiguration(overworldLikeStoneRule, ModBlocks.DEPTHS_STONE_DARK.get().m_49966_(), 32));
        // Robust ice pockets are the largest in this group, at size 35.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ROBUST_ICE_UNDERGROUND, Feature.f_65731_, new OreConfiguration(overworldLikeStoneRule, ModBlocks.ROBUST_ICE.get().m_49966_(), 35));

        // NETHER
        RuleTest netherrackRule = new BlockMatchTest(Blocks.f_50134_);
        // netherrackRule is a BlockMatchTest, so only that one exact block is replaced, not a tag.
        // Dark depths stone pockets use size 28 and plain depths stone uses size 33.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.NETHER_DARK_DEPTHS_STONE, Feature.f_65731_, new OreConfiguration(netherrackRule, ModBlocks.DEPTHS_STONE_DARK.get().m_49966_(), 28));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.NETHER_DEPTHS_STONE, Feature.f_65731_, new OreConfiguration(netherrackRule, ModBlocks.DEPTHS_STONE.get().m_49966_(), 33));

        // UNREAL
        RuleTest unrealStoneRule = new TagMatchTest(ModBlockTags.UNREAL_STONE_ORE_REPLACEABLES);
        // Each unreal ore has a single target using the same tag rule. Shard veins are twice the
        // size of gold veins, 8 against 4.
        List<OreConfiguration.TargetBlockState> unrealShardOres = List.of(
                OreConfiguration.m_161021_(unrealStoneRule, ModBlocks.UNREAL_SHARD_ORE.get().m_49966_()));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_SHARD_ORE, Feature.f_65731_, new OreConfiguration(unrealShardOres, 8));
        List<OreConfiguration.TargetBlockState> unrealGoldOres = List.of(
                OreConfiguration.m_161021_(unrealStoneRule, ModBlocks.UNREAL_GOLD_ORE.get().m_49966_()));
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_GOLD_ORE, Feature.f_65731_, new OreConfiguration(unrealGoldOres, 4));
    }

    // UNIQUE FEATURES / BLOBS
    private static void registerBlobs(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // SHADOW FOREST BLOB
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.FOREST_BLOB, ModFeatures.SHADOW_FOREST_BLOB.get(),
                new ProbabilityFeatureConfiguration(0.3f));
        // HIGHLANDS BLOB
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.HIGHLANDS_BLOB, ModFeatures.HIGHLANDS_BLOB.get(),
                new ProbabilityFeatureConfiguration(0.35f));
        // INFESTED BLOB
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.INFESTED_BLOB, ModFeatures.INFESTED_BLOB.get(),
                new ProbabilityFeatureConfiguration(0.6f));

        // FROZEN TREE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.FROZEN_TREE, ModFeatures.FROZEN_TREE.get(),
                new BlockStateConfiguration(ModBlocks.FROZEN_TREE_LOG.get().m_49966_()));

        // PILLAR RUINS
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.PILLAR_RUINS, ModFeatures.PILLAR_RUINS.get(),
                new ProbabilityFeatureConfiguration(0.5f));

        // UNREAL BRIDGE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_BRIDGE, ModFeatures.UNREAL_BRIDGE.get(), FeatureConfiguration.f_67737_);

        // METEOR
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_METEOR, ModFeatures.UNREAL_METEOR.get(), new ProbabilityFeatureConfiguration(0.5f));

        // FALLEN METEOR
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_FALLEN_METEOR, ModFeatures.UNREAL_FALLEN_METEOR.get(), new ProbabilityFeatureConfiguration(0.3f));

        // UNREAL ISLAND
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_ISLAND, ModFeatures.UNREAL_ISLAND.get(), FeatureConfiguration.f_67737_);

        // UNREAL PILLAR
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_PILLAR, ModFeatures.UNREAL_PILLAR.get(),
                new UnrealPillarConfiguration(true, ImmutableList.of(), null));

        // ICE SPHERE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.ICE_SPHERE, ModFeatures.ICE_SPHERE.get(), new ProbabilityFeatureConfiguration(0.3f));

        // FROZEN SPIKE
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.FROZEN_SPIKE, ModFeatures.FROZEN_SPIKE.get(), FeatureConfiguration.f_67737_);

        // ICE SPIKE UNREAL
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.UNREAL_SPIKE_INFESTED, ModFeatures.UNREAL_SPIKE_INFESTED.get(), FeatureConfiguration.f_67737_);
        // ICE SPIKE SHADOW
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SPIKE_INFESTED, ModFeatures.SPIKE_INFESTED.get(), FeatureConfiguration.f_67737_);
    }

    // LAKES
    private static void registerLakes(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // LakeFeature.Configuration takes the fluid provider first and the barrier provider
        // second. Here shadow lava is walled with shadow stone.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.SHADOW_LAVA_LAKE, Feature.f_65783_,
                new LakeFeature.Configuration(BlockStateProvider.m_191382_(ModBlocks.SHADOW_LAVA_BLOCK.get()),
                        BlockStateProvider.m_191382_(ModBlocks.SHADOW_STONE.get())));

        // Infested water uses infested sand as its barrier, matching the sand that the infested
        // features elsewhere in this class place.
        FeatureUtils.m_254977_(context, ModConfiguredFeatureKeys.INFESTED_LAKE, Feature.f_65783_,
                new LakeFeature.Configuration(BlockStateProvider.m_191382_(ModBlocks.INFESTED_WATER_BLOCK.get()),
                        BlockStateProvider.m_191382_(ModBlocks.INFESTED_SAND.get())));
    }

    /**
     * Shared by the shadow grass, succulent and frozen grass patches. It wraps a simple block
     * placement of the provider with PlacementUtils.m_206495_ and builds the
     * RandomPatchConfiguration from pTries and that placed feature. Shadow grass uses 32 tries
     * with weights 3 to 1, about 75% grass and 25% fern. Frozen grass has a single weight-1 entry,
     * so it always places the bush. The cactus patch instead uses 10 tries of columns 1 to 3 tall,
     * biased toward 1.
     */
    private static RandomPatchConfiguration grassPatch(BlockStateProvider blockStateProvider, int pTries) {
        return FeatureUtils.m_206470_(pTries, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(blockStateProvider)));
    }
}
