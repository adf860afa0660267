// Stand-in for Minecraft 1.20.1: net.minecraft.core.registries.Registries (only what the mod uses).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacementType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.synth.NormalNoise;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

/**
 * Only some of Minecraft's registry keys are declared in this stub, whereas the real Registries
 * holds one for every built-in and data-driven registry.
 */
public class Registries {
    public static final ResourceKey<Registry<Block>> f_256747_ = m_257462_("block");
    public static final ResourceKey<Registry<StructurePieceType>> f_256786_ = m_257462_("worldgen/structure_piece");
    public static final ResourceKey<Registry<DimensionType>> f_256787_ = m_257462_("dimension_type");
    public static final ResourceKey<Registry<Fluid>> f_256808_ = m_257462_("fluid");
    public static final ResourceKey<Registry<Level>> f_256858_ = m_257462_("dimension");
    public static final ResourceKey<Registry<NormalNoise.NoiseParameters>> f_256865_ = m_257462_("worldgen/noise");
    public static final ResourceKey<Registry<StructurePlacementType<?>>> f_256888_ = m_257462_("worldgen/structure_placement");
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = m_257462_("worldgen/configured_feature");
    public static final ResourceKey<Registry<Item>> f_256913_ = m_257462_("item");
    public static final ResourceKey<Registry<MobEffect>> f_256929_ = m_257462_("mob_effect");
    public static final ResourceKey<Registry<NoiseGeneratorSettings>> f_256932_ = m_257462_("worldgen/noise_settings");
    public static final ResourceKey<Registry<StructureType<?>>> f_256938_ = m_257462_("worldgen/structure_type");
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = m_257462_("entity_type");
    public static final ResourceKey<Registry<Structure>> f_256944_ = m_257462_("worldgen/structure");
    public static final ResourceKey<Registry<StructureTemplatePool>> f_256948_ = m_257462_("worldgen/template_pool");
    public static final ResourceKey<Registry<Biome>> f_256952_ = m_257462_("worldgen/biome");
    public static final ResourceKey<Registry<TrunkPlacerType<?>>> f_256963_ = m_257462_("worldgen/trunk_placer_type");
    public static final ResourceKey<Registry<StructureProcessorType<?>>> f_256983_ = m_257462_("worldgen/structure_processor");
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = m_257462_("worldgen/placed_feature");
    public static final ResourceKey<Registry<StructureSet>> f_256998_ = m_257462_("worldgen/structure_set");
    public static final ResourceKey<Registry<ConfiguredWorldCarver<?>>> f_257003_ = m_257462_("worldgen/configured_carver");
    public static final ResourceKey<Registry<StructureProcessorList>> f_257011_ = m_257462_("worldgen/processor_list");
    public static final ResourceKey<Registry<LootItemFunctionType>> f_257015_ = m_257462_("loot_function_type");
    public static final ResourceKey<Registry<StructurePoolElementType<?>>> f_257024_ = m_257462_("worldgen/structure_pool_element");
    public static final ResourceKey<Registry<DensityFunction>> f_257040_ = m_257462_("worldgen/density_function");
    public static final ResourceKey<Registry<DamageType>> f_268580_ = m_257462_("damage_type");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = m_257462_("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> m_257462_(String name) {
        return ResourceKey.m_135788_(new ResourceLocation(name));
    }
}
