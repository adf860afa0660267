/*
 * Stores an item's shadow energy as an integer tag under COMPOUND_KEY, reading 0 when the tag is
 * absent. Every write goes through setEnergy(stack, int), which caps the value at getMaxEnergy
 * only when that maximum is positive, so a maximum of 0 or less leaves energy unbounded.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.util.ItemCompoundUtil;

import net.minecraft.world.item.ItemStack;

public interface IEnergyItemMutable extends IEnergyItem {
    public final static String COMPOUND_KEY = "ShadowEnergy";
    int getMaxEnergy();
    default void setEnergy(ItemStack stack, int energy){
        if(getMaxEnergy() > 0) energy = Math.min(energy, getMaxEnergy());
        ItemCompoundUtil.setTagInteger(stack, COMPOUND_KEY, energy);
    }
    default void setEnergy(ItemStack stack, ShadowEnergyDrop drop){
        setEnergy(stack, drop.getEnergy());
    }
    boolean isAltarConsumable();
    default void addEnergy(ItemStack stack, ShadowEnergyDrop drop){
        // Sums first and clamps after: with max 100 and 90 stored, adding 25 gives 115, written as
        // 100.
        setEnergy(stack, getEnergy(stack) + drop.getEnergy());
    }
    @Override
    default int getEnergy(ItemStack stack) {
        return ItemCompoundUtil.getTagInteger(stack, COMPOUND_KEY, 0);
    }

    default boolean canCharge(ItemStack stack, int energyToAdd){
        // Inclusive, so with max 100 and 90 stored, adding 10 passes and 11 fails; the
        // one-argument form needs strictly less than max.
        return getEnergy(stack) + energyToAdd <= getMaxEnergy();
    }
    default boolean canCharge(ItemStack stack){
        return getEnergy(stack) < getMaxEnergy();
    }
}
