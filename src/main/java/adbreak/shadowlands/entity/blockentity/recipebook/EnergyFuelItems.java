/*
 * Caches the set of items in the SHADOW_ENERGY_FUEL item tag. The set is read from the Forge item
 * registry's tags on the first getItems call and returned unchanged on every later call.
 */
package adbreak.shadowlands.entity.blockentity.recipebook;

import adbreak.shadowlands.data.ModItemTags;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class EnergyFuelItems {

    private static Set<Item> items;

    public static Set<Item> getItems() {
        if (items == null)
            items = getFuelItemsByTag();
        return items;

    }

    private static Set<Item> getFuelItemsByTag() {
        // Throws a NullPointerException with this message if the item registry has no tag manager
        // when first asked.
        ITagManager<Item> itemTags = Objects.requireNonNull(
                ForgeRegistries.ITEMS.tags(),
                "Forge tags not present when trying to init energy fuel!");
        ITag<Item> fuelItemTag = itemTags.getTag(ModItemTags.SHADOW_ENERGY_FUEL);
        return fuelItemTag.stream().collect(Collectors.toSet());
    }
}
