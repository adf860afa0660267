/*
 * Converts an energy item's stored energy into altar burn time and back, at 100 units per energy
 * point.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.item.base.IEnergyItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EnergyFuel {
    public static final int DURATION_MODIFIER = 100;

    public static int getDuration(ItemStack stack) {
        if (!stack.m_41619_()) {
            Item item = stack.m_41720_();
            if (item instanceof IEnergyItem energyItem) {
                // Energy 3 gives 300 ticks of lit time; empty or non-energy stacks give 0.
                return energyItem.getEnergy(stack) * DURATION_MODIFIER;
            }
        }

        return 0;
    }

    public static int getEnergyFromDuration(int duration) {
        // Integer division drops remainders: 250 becomes 2.
        return duration / DURATION_MODIFIER;
    }

    public static boolean isFuel(ItemStack stack) {
        return getDuration(stack) > 0;
    }
}
