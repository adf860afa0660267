/*
 * Lets an item return a different stack as the result of being charged with a given energy drop.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;

import net.minecraft.world.item.ItemStack;

public interface IChargeDifferentItem {
    ItemStack getChargedItem(ItemStack stack, ShadowEnergyDrop drop);
}
