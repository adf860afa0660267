/*
 * Default energy-tool behaviour: never altar consumable, UNDEFINED energy type, and a per-use cost
 * from getEnergyConsumeBase reduced by the stack's EnchantmentShadowEnergyStorage level.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.enchantment.EnchantmentShadowEnergyStorage;

import net.minecraft.world.item.ItemStack;

public interface IEnergyTool extends IEnergyItemMutable {

    default boolean isAltarConsumable(){
        return false;
    }
    default ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.UNDEFINED;
    }

    int getEnergyConsumeBase();

    default int getEnergyConsume(ItemStack stack){
        return EnchantmentShadowEnergyStorage.applyConsume(stack, getEnergyConsumeBase());
    }
    /**
     * Read by the SHADOW_ENERGY_TOOLS category predicate; returning false keeps the storage
     * enchantment off the tool.
     */
    default boolean canEnchantShadowEnergyStorage(){
        return true;
    }
}
