/*
 * Pairs an Item with a Weight for weighted picks. The RegistryObject constructor resolves get() at
 * once, so the item has to be registered before the entry is built.
 */
package adbreak.shadowlands.entity.shared;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class WeightedEntryItem implements WeightedEntry {
    private final Item item;
    private final Weight weight;

    public WeightedEntryItem(Item item, int weight){
        this.item = item;
        this.weight = Weight.m_146282_(weight);
    }

    public WeightedEntryItem(RegistryObject<Item> itemRegistryObject, int weight){
        this(itemRegistryObject.get(), weight);
    }

    public Item getItem() {
        return item;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }
}
