// Stand-in for Minecraft 1.20.1: net.minecraft.data.loot.EntityLootSubProvider (only what the mod uses).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.advancements.critereon.EntityFlagsPredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected static final EntityPredicate.Builder f_244460_ = EntityPredicate.Builder.m_36633_().m_36642_(EntityFlagsPredicate.Builder.m_33713_().m_33714_(true).m_33716_());
    /**
     * Holds one table per type, where Minecraft keeps several tables per type, such as the sheep
     * colour tables; a second m_245309_ call for a type replaces the first.
     */
    private final Map<EntityType<?>, LootTable.Builder> map = new HashMap<>();

    public abstract void m_246942_();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return ForgeRegistries.ENTITY_TYPES.getValues().stream();
    }

    /** Every known entity type outside the MISC category needs a table; the others must have none. */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_246942_();
        getKnownEntityTypes().forEach(type -> {
            LootTable.Builder builder = map.remove(type);
            // Minecraft also lets a fixed set of MISC types, such as the player and the armor
            // stand, have tables; here only the category decides.
            if (type.m_20674_() != MobCategory.MISC) {
                if (builder == null) {
                    throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", type.m_20677_(), ForgeRegistries.ENTITY_TYPES.getKey(type)));
                }
                output.accept(type.m_20677_(), builder);
            } else if (builder != null) {
                throw new IllegalStateException(String.format("Weird loottable '%s' for '%s', not a LivingEntity so should not have loot", type.m_20677_(), ForgeRegistries.ENTITY_TYPES.getKey(type)));
            }
        });
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created loot tables for entities not supported by datagen: " + map.keySet());
        }
    }

    protected void m_245309_(EntityType<?> type, LootTable.Builder builder) {
        map.put(type, builder);
    }
}
