// Stand-in for Forge 47: net.minecraftforge.registries.GameData (only what the mod uses).
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Comparator;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.eventbus.api.IEventBus;

public class GameData {
    // Forge's order: blocks first, items second (after the attributes that item constructors read), then the other vanilla registries in vanilla's order, then the rest by name.
    private static final List<String> VANILLA_ORDER = List.of("block", "attribute", "item", "game_event", "sound_event", "fluid", "mob_effect",
            "enchantment", "entity_type", "potion", "particle_type", "block_entity_type", "painting_variant",
            "custom_stat", "chunk_status", "rule_test", "rule_block_entity_modifier", "pos_rule_test", "menu", "recipe_type",
            "recipe_serializer", "position_source_type", "command_argument_type", "stat_type", "villager_type",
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

    // The vanilla holders and the registry their constants go into. The stand-ins do not know vanilla's ids, so a
    // constant is registered under its own field name ("minecraft:f_42416_") unless it already has an id.
    private static final Map<Class<?>, String> VANILLA = new LinkedHashMap<>();
    static {
        VANILLA.put(Blocks.class, "block");
        VANILLA.put(Items.class, "item");
        VANILLA.put(Fluids.class, "fluid");
        VANILLA.put(SoundEvents.class, "sound_event");
        VANILLA.put(MobEffects.class, "mob_effect");
        VANILLA.put(Enchantments.class, "enchantment");
        VANILLA.put(Potions.class, "potion");
        VANILLA.put(ParticleTypes.class, "particle_type");
    }

    // Posts one RegisterEvent per registry on the bus (normally the mod bus), in Forge's order.
    public static void postRegisterEvents(IEventBus bus) {
        ForgeRegistries.ITEMS.getRegistryKey(); // makes Forge's registries exist
        VANILLA.forEach(GameData::registerVanilla);
        registerVanillaBlockItems();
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

    @SuppressWarnings("unchecked")
    private static void registerVanilla(Class<?> holder, String registryName) {
        MappedRegistry<Object> registry = BuiltInRegistries.getOrCreate(ResourceKey.m_135788_(new ResourceLocation(registryName)));
        for (Field field : holder.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(null);
                if (value != null && registry.m_7981_(value) == null)
                    Registry.m_122965_(registry, new ResourceLocation(field.getName()), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // As in vanilla, a block has its item: one under the block's id for each vanilla block that has none yet (air aside).
    private static void registerVanillaBlockItems() {
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (block != Blocks.f_50016_ && id.m_135827_().equals("minecraft") && block.m_5456_() == Items.f_41852_)
                Registry.m_122965_(BuiltInRegistries.f_257033_, id, new BlockItem(block, new Item.Properties()));
        }
    }
}
