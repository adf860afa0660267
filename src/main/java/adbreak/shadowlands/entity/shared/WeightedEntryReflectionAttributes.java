/*
 * Bundles an AttributeMap and a held ItemStack with a Weight, so one weighted pick selects both
 * together. The getters return the same map and stack objects passed in, so later changes to them
 * show through.
 */
package adbreak.shadowlands.entity.shared;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;

public class WeightedEntryReflectionAttributes implements WeightedEntry {
    private final AttributeMap attributeMap;
    private final ItemStack heldItem;
    private final Weight weight;

    public WeightedEntryReflectionAttributes(AttributeMap attributeMap, ItemStack heldItem, int weight) {
        this.attributeMap = attributeMap;
        this.heldItem = heldItem;
        this.weight = Weight.m_146282_(weight);
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }

    public ItemStack getHeldItem() {
        return heldItem;
    }
}
