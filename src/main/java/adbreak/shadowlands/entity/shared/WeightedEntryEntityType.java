/*
 * Pairs an entity type with a Weight so it can be chosen through the WeightedEntry contract. The
 * RegistryObject constructor calls get() while the entry is built, so that registry entry has to
 * be available at that time.
 */
package adbreak.shadowlands.entity.shared;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

public class WeightedEntryEntityType<T extends Entity> implements WeightedEntry {
    private final EntityType<T> entityType;
    private final Weight weight;

    public WeightedEntryEntityType(RegistryObject<EntityType<T>> entityType, int weight){
        this(entityType.get(), weight);
    }

    public WeightedEntryEntityType(EntityType<T> entityType, int weight){
        this.entityType = entityType;
        this.weight = Weight.m_146282_(weight);
    }

    public EntityType<T> getEntityType() {
        return entityType;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
