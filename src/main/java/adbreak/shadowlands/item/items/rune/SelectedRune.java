/*
 * Groups a rune item, a stored ItemStack and its RuneType into one immutable value.
 */
package adbreak.shadowlands.item.items.rune;

import net.minecraft.world.item.ItemStack;

public record SelectedRune(ItemRuneBase runeItem, ItemStack storedStack, RuneType runeType) {}
