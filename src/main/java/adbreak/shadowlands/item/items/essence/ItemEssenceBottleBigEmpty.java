/*
 * The empty 1000-capacity bottle. Any energy drop charges it into an ESSENCE_BOTTLE_BIG, whatever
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

public class ItemEssenceBottleBigEmpty extends Item implements IEnergyItemMutable, IChargeDifferentItem {

    public ItemEssenceBottleBigEmpty() {
        super(new Item.Properties());
    }

    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, ShadowEnergyDrop drop) {
            // Ignores both sourceStack and drop, so a drop of any size or type gives the same
            // filled big bottle, unlike the threshold check in ItemEssenceBottleEmpty.
            return new ItemStack(ModItems.ESSENCE_BOTTLE_BIG.get());
    }

    @Override
    public int getMaxEnergy() {
        return ItemEssenceBottleBig.ESSENCE_BIG_MAX;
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
