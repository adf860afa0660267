/*
 * Record of one extractor run: essence and bottles before and after, plus produced result stacks.
 */
package adbreak.shadowlands.entity.blockentity.recipes.extract;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record ExtractorRecipe(ItemStack essenceIn, ItemStack essenceOut, ItemStack emptyBottlesIn, ItemStack emptyBottlesOut, List<ItemStack> resultStacksOut) {
}
