/*
 * Merges lists of stacks by item, and gives stacks to a player, with a fallback when the add
 * fails.
 */
package adbreak.shadowlands.item.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemStackUtil {

	/**
	 * Counts are summed per Item key and each stack's tags are ignored, so stacks of 40 and 30 of
	 * one item become a single untagged stack of 70. Output order follows the hash map, not the
	 * input.
	 */
	public static List<ItemStack> mergeItemStacks(List<ItemStack> inputStacks) {
        Map<Item, Integer> itemCountMap = new HashMap<>();

        // Combine the counts of matching ItemStacks
        for (ItemStack stack : inputStacks) {
            Item item = stack.m_41720_();
            int count = stack.m_41613_();
            if (itemCountMap.containsKey(item)) {
                itemCountMap.put(item, itemCountMap.get(item) + count);
            } else {
                itemCountMap.put(item, count);
            }
        }

        // Create the merged ItemStacks
        List<ItemStack> mergedStacks = new ArrayList<>();
        for (Map.Entry<Item, Integer> entry : itemCountMap.entrySet()) {
            Item item = entry.getKey();
            int count = entry.getValue();
            ItemStack mergedStack = new ItemStack(item, count);
            mergedStacks.add(mergedStack);
        }

        return mergedStacks;
    }

	public static void giveItemOrDrop(Player player, ItemStack stack) {
		boolean added = player.m_150109_().m_36054_(stack);
		// When the add reports failure, an item entity is built from the stack and, if one is
		// returned, the player's UUID is set on it.
		if (!added) {
			ItemEntity drop = player.m_36176_(stack.m_278832_(), false);
			if (drop != null) {
				drop.m_32061_();
                drop.m_266426_(player.m_20148_());
			}
		}
	}
}
