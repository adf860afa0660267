// Stand-in for Forge 47: net.minecraftforge.registries.GameData (only what the mod uses).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class GameData {
    // Vanilla's registry order (the order Forge posts RegisterEvent in); other registries follow, sorted by name.
    private static final List<String> VANILLA_ORDER = List.of("game_event", "sound_event", "fluid", "mob_effect", "block",
            "enchantment", "entity_type", "item", "potion", "particle_type", "block_entity_type", "painting_variant",
            "custom_stat", "chunk_status", "rule_test", "rule_block_entity_modifier", "pos_rule_test", "menu", "recipe_type",
            "recipe_serializer", "attribute", "position_source_type", "command_argument_type", "stat_type", "villager_type",
            "villager_profession", "point_of_interest_type", "memory_module_type", "sensor_type", "schedule", "activity",
            "loot_pool_entry_type", "loot_function_type", "loot_condition_type", "loot_number_provider_type",
            "loot_nbt_provider_type", "loot_score_provider_type", "float_provider_type", "int_provider_type",
            "height_provider_type", "block_predicate_type", "worldgen/carver", "worldgen/feature",
            "worldgen/structure_placement", "worldgen/structure_piece", "worldgen/structure_type",
            "worldgen/placement_modifier_type", "worldgen/block_state_provider_type", "worldgen/foliage_placer_type",
            "worldgen/trunk_placer_type", "worldgen/root_placer_type", "worldgen/tree_decorator_type",
            "worldgen/feature_size_type", "worldgen/biome_source", "worldgen/chunk_generator",
            "worldgen/material_condition", "worldgen/material_rule", "worldgen/density_function_type",
            "worldgen/structure_processor", "worldgen/structure_pool_element", "cat_variant", "frog_variant",
            "banner_pattern", "instrument", "decorated_pot_patterns", "creative_mode_tab");

    // Posts one RegisterEvent per registry on the bus (normally the mod bus), in Forge's order.
    public static void postRegisterEvents(IEventBus bus) {
        ForgeRegistries.ITEMS.getRegistryKey();
        List<ResourceLocation> order = new ArrayList<>();
        VANILLA_ORDER.forEach(name -> order.add(new ResourceLocation(name)));
        BuiltInRegistries.all().stream().map(r -> r.m_123023_().m_135782_()).filter(n -> !order.contains(n))
                .sorted(Comparator.comparing(ResourceLocation::m_135827_).thenComparing(ResourceLocation::m_135815_)).forEach(order::add);
        for (ResourceLocation name : order) {
            ResourceKey<Registry<Object>> key = ResourceKey.m_135788_(name);
            MappedRegistry<Object> registry = BuiltInRegistries.getOrCreate(key);
            bus.post(new RegisterEvent(key, registry));
        }
    }
}
