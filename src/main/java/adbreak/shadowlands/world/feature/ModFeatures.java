/*
 * Registers all of the mod's world-generation features under the "shadowlands" namespace through
 * one deferred register. Each static field passes a name and a supplier to the private register
 * helper, so the feature objects are only built later, when the registry fires. Static
 * initialization runs every field before any static method, so init only has to hand the filled
 * register to the mod event bus. The codec passed to each constructor decides which configuration
 * type that registry entry accepts.
 */
package adbreak.shadowlands.world.feature;

import adbreak.shadowlands.world.feature.blob.ForestBlobFeature;
import adbreak.shadowlands.world.feature.blob.FrozenSpikeFeature;
import adbreak.shadowlands.world.feature.blob.FrozenTreeFeature;
import adbreak.shadowlands.world.feature.blob.HighlandsBlobFeature;
import adbreak.shadowlands.world.feature.blob.IceSphereFeature;
import adbreak.shadowlands.world.feature.blob.InfestedBlobFeature;
import adbreak.shadowlands.world.feature.blob.InfestedSpikeFeature;
import adbreak.shadowlands.world.feature.blob.PillarRuinsFeature;
import adbreak.shadowlands.world.feature.blob.UnrealInfestedSpikeFeature;
import adbreak.shadowlands.world.feature.blob.UnrealIslandFeature;
import adbreak.shadowlands.world.feature.blob.UnrealPillarFeature;
import adbreak.shadowlands.world.feature.bridge.UnrealBridgeFeature;
import adbreak.shadowlands.world.feature.bridge.UnrealFallenMeteorFeature;
import adbreak.shadowlands.world.feature.bridge.UnrealMeteorFeature;
import adbreak.shadowlands.world.feature.config.UnrealPillarConfiguration;
import adbreak.shadowlands.world.feature.plants.CustomNetherPlantFeature;
import adbreak.shadowlands.world.feature.plants.CustomPlantFeatureConfiguration;
import adbreak.shadowlands.world.feature.plants.CustomPlantsFeature;
import adbreak.shadowlands.world.feature.plants.HugePurpleMushroomFeature;

import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.HugeMushroomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    
    /**
     * The one register that every field below feeds into; the namespace gives ids such as
     * shadowlands:frozen_tree.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "shadowlands");

    /**
     * Uses the block-state configuration, so the placement data supplies the single block state
     * the whole tree is built from.
     */
    public static final RegistryObject<Feature<BlockStateConfiguration>> FROZEN_TREE =
            register("frozen_tree", () -> new FrozenTreeFeature(BlockStateConfiguration.f_67546_));

    /**
     * GENERIC_PLANT and NETHER_FOREST_PLANT share one configuration codec, so the same
     * configuration format can drive either feature; only the feature class differs.
     */
    public static final RegistryObject<Feature<CustomPlantFeatureConfiguration>> GENERIC_PLANT =
            register("generic_plant", () -> new CustomPlantsFeature(CustomPlantFeatureConfiguration.CODEC));
        
    public static final RegistryObject<Feature<CustomPlantFeatureConfiguration>> NETHER_FOREST_PLANT =
            register("nether_forest_plant", () -> new CustomNetherPlantFeature(CustomPlantFeatureConfiguration.CODEC));
    
    public static final RegistryObject<Feature<HugeMushroomFeatureConfiguration>> HUGE_PURPLE_MUSHROOM =
            register("huge_purple_mushroom", () -> new HugePurpleMushroomFeature(HugeMushroomFeatureConfiguration.f_67739_));

    //unreal blob placers
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> UNREAL_BRIDGE =
            register("unreal_bridge", () -> new UnrealBridgeFeature(NoneFeatureConfiguration.f_67815_));
    
    /**
     * Features built on the none configuration read no parameters from data, so everything about
     * their output is fixed in code.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> UNREAL_ISLAND =
            register("unreal_island", () -> new UnrealIslandFeature(NoneFeatureConfiguration.f_67815_));
    
    /**
     * The probability-configured features get a float chance; the blob features shown compare it
     * against a random float and place nothing when the roll fails.
     */
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> HIGHLANDS_BLOB =
            register("highlands_blob", () -> new HighlandsBlobFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> INFESTED_BLOB =
            register("infested_blob", () -> new InfestedBlobFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> PILLAR_RUINS =
            register("pillar_ruins", () -> new PillarRuinsFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> SHADOW_FOREST_BLOB =
            register("shadow_forest_blob", () -> new ForestBlobFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> UNREAL_METEOR =
            register("unreal_meteor", () -> new UnrealMeteorFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> UNREAL_FALLEN_METEOR =
            register("unreal_fallen_meteor", () -> new UnrealFallenMeteorFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    /**
     * The pillar is the only feature here with its own configuration codec, so its parameters come
     * from that class's format.
     */
    public static final RegistryObject<Feature<UnrealPillarConfiguration>> UNREAL_PILLAR =
            register("unreal_pillar", () -> new UnrealPillarFeature(UnrealPillarConfiguration.CODEC));
    
    //arctic blob placers
    public static final RegistryObject<Feature<ProbabilityFeatureConfiguration>> ICE_SPHERE =
            register("ice_sphere", () -> new IceSphereFeature(ProbabilityFeatureConfiguration.f_67858_));
    
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FROZEN_SPIKE =
            register("frozen_spike", () -> new FrozenSpikeFeature(NoneFeatureConfiguration.f_67815_));
    
    
    
    //spike placers
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> UNREAL_SPIKE_INFESTED =
            register("unreal_spike_infested", () -> new UnrealInfestedSpikeFeature(NoneFeatureConfiguration.f_67815_));
    
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SPIKE_INFESTED =
            register("spike_infested", () -> new InfestedSpikeFeature(NoneFeatureConfiguration.f_67815_));

    /**
     * Attaching the register also forces class initialization first, so every register call above
     * has already run by the time the bus is given the entries.
     */
    public static void init(IEventBus bus) {
        ModFeatures.FEATURES.register(bus);
    }

    /**
     * Generic helper that ties the supplier's configuration type T to the returned RegistryObject,
     * so each field's declared type matches the feature it holds.
     */
    private static <T extends FeatureConfiguration> RegistryObject<Feature<T>> register(String pName, Supplier<Feature<T>> pSup) {
        return FEATURES.register(pName, pSup);
    }
}
