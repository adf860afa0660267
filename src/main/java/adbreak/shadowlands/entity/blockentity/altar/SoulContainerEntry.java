/*
 * Pairs a soul container with the stack whose durability is consumed.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.item.base.ISoulContainer;

import net.minecraft.world.item.ItemStack;

public record SoulContainerEntry(ISoulContainer soulContainer, ItemStack stack) {
}
