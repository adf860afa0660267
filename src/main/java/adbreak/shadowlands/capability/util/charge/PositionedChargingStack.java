/*
 * Wraps a chargeable stack together with its position on the player; the armor, held and Curios
 * subclasses each return a replacement item to their own spot through giveDifferentItemToPlayer.
 * The sort weight is fixed once, in the constructor.
 */
package adbreak.shadowlands.capability.util.charge;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class PositionedChargingStack {

    private final ItemStack stack;
    private final IEnergyItemMutable mutable;

    /**
     * This weight is used when sorting the stacks capable of energy transfer.
     * Based on the item energy level, lowered for preferred items and for items holding only the requested type.
     */
    private double sortWeight;

    protected PositionedChargingStack(ItemStack stack, ShadowEnergyType typeForTypePreference) {
        this.stack = stack;
        this.mutable = (IEnergyItemMutable) stack.m_41720_();
        // Example: energy 30 of max 120 gives 0.25, the preferred tag lowers it to -0.75, and
        // holding only the requested type lowers it to -5.75; with energy in 0..max, the -5
        // outweighs the tag and the tag outweighs any fill ratio.
        this.sortWeight = ((double) this.mutable.getEnergy(stack)) / this.mutable.getMaxEnergy();
        if (stack.m_204117_(ModItemTags.CHARGING_PREFERRED)) {
            this.sortWeight -= 1;
        }
        // A null type skips the type bonus entirely.
        if (typeForTypePreference != null) {
            if (stack.m_41720_() instanceof IEnergyTypeHolder typeHolder && typeHolder.hasOnlyType(stack, typeForTypePreference)) {
                this.sortWeight -= 5;
            }
        }
    }

    public ItemStack getStack() {
        return stack;
    }

    public IEnergyItemMutable getMutable() {
        return mutable;
    }

    public double getSortWeight() {
        return sortWeight;
    }

    public abstract void giveDifferentItemToPlayer(Player player, ItemStack stackToGive);

    @Override
    public String toString() {
        return "{\"PositionedChargingStack\":{\"stack\":" + stack + ", \"sortWeight\":\"" + sortWeight + "\"}}";
    }
}
