/*
 * Registers Forge biome modifiers for data generation. The keys are created once as static
 * constants under the mod namespace. bootstrap runs three helpers that look up registries from the
 * context and register one modifier per key. Spawn modifiers add mob entries to the biomes in a
 * tag, and feature modifiers attach one placed feature at a decoration step in the biomes in a
 * tag. Which biomes are affected depends entirely on the tags filled by ModBiomeTagProvider, so
 * changing where something appears means editing those tags rather than this class.
 */
package adbreak.shadowlands.datagen.biome;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.data.ModBiomeTags;
import adbreak.shadowlands.datagen.features.ModPlacedFeatures;
import adbreak.shadowlands.entity.ModEntities;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key is registered exactly once, in one of the three helpers that bootstrap calls.
     */
    public static final ResourceKey<BiomeModifier> SPAWN_DEPTHS_ENTITIES_NETHER = registerKey("spawn_depths_entities_nether");
    public static final ResourceKey<BiomeModifier> SPAWN_SHADOW_ENTITIES_NETHER = registerKey("spawn_shadow_entities_nether");

    public static final ResourceKey<BiomeModifier> ADD_NETHER_ENERGY_ORE = registerKey("add_nether_energy_ore");
    public static final ResourceKey<BiomeModifier> ADD_NETHER_DARK_DEPTHS_STONE = registerKey("add_nether_dark_depths_stone");
    public static final ResourceKey<BiomeModifier> ADD_NETHER_DEPTHS_STONE = registerKey("add_nether_depths_stone");

    public static final ResourceKey<BiomeModifier> ADD_NETHER_VEGETATION = registerKey("add_nether_vegetation");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // The helpers are independent, and each fetches the registry lookups it needs.
        addMobSpawns(context);
        addOres(context);
        addPlants(context);
    }

    private static void addMobSpawns(BootstapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        // Each SpawnerData is (type, weight, min group, max group). Among these four the weights
        // sum to 26, so skeletons get 18/26, about 69%, before other spawn entries in the biome
        // compete. Skeletons come in groups of 1 to 3, while golems, ghosts and titans come
        // singly.
        context.m_255272_(SPAWN_DEPTHS_ENTITIES_NETHER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(biomes.m_254956_(ModBiomeTags.SPAWN_NETHER_DEPTHS_ENTITIES),
                List.of(new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 18, 1, 3),
                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GOLEM.get(), 4, 1, 1),
                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GHOST.get(), 3, 1, 1),
                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_TITAN.get(), 1, 1, 1))));
        // Uses a different biome tag from the depths spawns, with weight 14 and groups of 1 to 3.
        context.m_255272_(SPAWN_SHADOW_ENTITIES_NETHER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(biomes.m_254956_(ModBiomeTags.SPAWN_NETHER_SHADOW_ENTITIES),
                List.of(new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 14, 1, 3))));
    }

    private static void addOres(BootstapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        // The ore and both stone features all use the GENERATE_NETHER_ENERGY_ORES tag, so they
        // appear in the same biomes. Giving the stones different biomes would need a tag of their
        // own.
        context.m_255272_(ADD_NETHER_ENERGY_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModBiomeTags.GENERATE_NETHER_ENERGY_ORES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ENERGY_ORE_NETHER_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // Registered in a different order from the constant declarations, which only affects the
        // order of these calls.
        context.m_255272_(ADD_NETHER_DEPTHS_STONE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModBiomeTags.GENERATE_NETHER_ENERGY_ORES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.NETHER_DEPTHS_STONE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_NETHER_DARK_DEPTHS_STONE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModBiomeTags.GENERATE_NETHER_ENERGY_ORES),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.NETHER_DARK_DEPTHS_STONE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    private static void addPlants(BootstapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        // Placed at the vegetal decoration step rather than the ore step, and targets its own
        // GENERATE_NETHER_VEGETATION tag.
        context.m_255272_(ADD_NETHER_VEGETATION, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(ModBiomeTags.GENERATE_NETHER_VEGETATION),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.NETHER_FOREST_VEGETATION_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        // The key lives in Forge's biome modifier registry, so the name must be unique there
        // within the mod namespace.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, ShadowlandsMod.id(name));
    }
}
