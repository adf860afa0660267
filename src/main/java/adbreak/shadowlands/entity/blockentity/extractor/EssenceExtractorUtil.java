/*
 * Decides which item stacks an essence extractor accepts, using item tags and, for some items,
 * their stored energy types.
 */
package adbreak.shadowlands.entity.blockentity.extractor;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import net.minecraft.world.item.ItemStack;

public class EssenceExtractorUtil {
    public static boolean canExtractFrom(ItemStack stack) {
        // An item in the extractable tag needs at least one energy type entry. With an empty map
        // it is refused, even if it is also a rune book.
        if(stack.m_204117_(ModItemTags.CAN_EXTRACT_ESSENCE_TYPE_FROM)) {
            return !IEnergyTypeHolder.getEnergyByTypeMap(stack).isEmpty();
        } else return stack.m_204117_(ModItemTags.RUNE_BOOKS);
    }

    public static boolean isExtraBottle(ItemStack pStack) {
        return pStack.m_204117_(ModItemTags.EMPTY_ESSENCE_BOTTLES);
    }
}
