/*
 * The empty 100-capacity bottle. When an energy drop charges it, it becomes either a pure essence
 * bottle or a regular ESSENCE_BOTTLE. It cannot be consumed on an altar.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemEssenceBottleEmpty extends Item implements IEnergyItemMutable, IChargeDifferentItem {

    public ItemEssenceBottleEmpty() {
        super(new Item.Properties());
    }

    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, ShadowEnergyDrop drop) {
        // Example: if getEnergy(sourceStack) plus a typed drop of 100 reaches ESSENCE_DEFAULT_MAX,
        // the result is that type's pure bottle. Unlike ItemEssenceBottle, there is no boss-type
        // or single-type check here; smaller or UNDEFINED drops yield a plain ESSENCE_BOTTLE.
        if (getEnergy(sourceStack) + drop.getEnergy() >= getMaxEnergy() && drop.getType() != ShadowEnergyType.UNDEFINED) {
            return new ItemStack(ItemPureEssence.getPureBottle(drop.getType()));
        }
        return new ItemStack(ModItems.ESSENCE_BOTTLE.get());
    }

    @Override
    public int getMaxEnergy() {
        return ItemEssenceBottle.ESSENCE_DEFAULT_MAX;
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
