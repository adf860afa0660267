/*
 * Read-only shadow energy contract: an item reports its stored energy and its type, and
 * getEnergyDrop packs both into a new ShadowEnergyDrop.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;

import net.minecraft.world.item.ItemStack;

public interface IEnergyItem {

    int getEnergy(ItemStack stack);
    ShadowEnergyType getShadowEnergyType();
    default ShadowEnergyDrop getEnergyDrop(ItemStack stack){
        return new ShadowEnergyDrop(getEnergy(stack), getShadowEnergyType());
    }

}
