/*
 * The empty 20000-capacity bottle. Any energy drop charges it into an ESSENCE_BOTTLE_MAX, whatever
 * the drop's amount or type, and it cannot be consumed on an altar.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemEssenceBottleMaxEmpty extends Item implements IEnergyItemMutable, IChargeDifferentItem {

    public ItemEssenceBottleMaxEmpty() {
        super(new Item.Properties());
    }

    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, ShadowEnergyDrop drop) {
        // Ignores sourceStack and drop alike, so even the smallest drop yields the filled max
        // bottle.
        return new ItemStack(ModItems.ESSENCE_BOTTLE_MAX.get());
    }

    @Override
    public int getMaxEnergy() {
        return ItemEssenceBottleMax.ESSENCE_MAX;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.UNDEFINED;
    }
    
}
