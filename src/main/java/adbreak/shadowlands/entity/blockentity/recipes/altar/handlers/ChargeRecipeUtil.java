/*
 * Static helpers that read energy from stacks, judged by which energy interfaces a stack's
 * m_41720_ result implements. They report whether a stack can hold charge, how much energy and
 * which drop one item yields, and how much room is left. They also give the stack that results
 * from charging and the empty bottle that remains after an essence bottle.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemChargeInCrafting;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ChargeRecipeUtil {
    /**
     * A stack counts as chargeable when its item implements IEnergyItemMutable, whatever its
     * current energy.
     */
    public static boolean isChargeable(ItemStack stack) {
        return stack.m_41720_() instanceof IEnergyItemMutable;
    }

    /**
     * A mutable item counts here only when isAltarConsumable is true; otherwise it falls through
     * to the IEnergyItem check and yields energy only if it also implements IEnergyItem, and
     * anything else gives 0.
     */
    public static int getChargeValuePerCount(ItemStack stack) {
        if (stack.m_41720_() instanceof IEnergyItemMutable consumeToCharge && consumeToCharge.isAltarConsumable()) {
            return consumeToCharge.getEnergy(stack);
        }
        else if (stack.m_41720_() instanceof IEnergyItem item) return item.getEnergy(stack);
        else return 0;
    }

    /**
     * Uses the same branch order as getChargeValuePerCount, with a zero drop of type UNDEFINED in
     * place of 0 when no interface applies.
     */
    public static ShadowEnergyDrop getDropPerCount(ItemStack stack) {
        if (stack.m_41720_() instanceof IEnergyItemMutable consumeToCharge && consumeToCharge.isAltarConsumable()) {
            return consumeToCharge.getEnergyDrop(stack);
        }
        else if (stack.m_41720_() instanceof IEnergyItem item) return item.getEnergyDrop(stack);
        else return new ShadowEnergyDrop(0, ShadowEnergyType.UNDEFINED);
    }

    /**
     * An item of this kind that holds zero energy is not treated as an essence.
     */
    public static boolean isEssence(ItemStack stack) {
        return stack.m_41720_() instanceof IEnergyItemChargeInCrafting essence && essence.getEnergy(stack) > 0;
    }

    /**
     * Free room is maximum minus current energy; for example, a maximum of 100 and a current 30
     * gives 70. Items that are not mutable report 0.
     */
    public static int getChargeCapacity(ItemStack stackToCharge) {
        if (stackToCharge.m_41720_() instanceof IEnergyItemMutable charge) {
            return charge.getMaxEnergy() - charge.getEnergy(stackToCharge);
        }
        else return 0;
    }

    /**
     * An IChargeDifferentItem may supply another stack for the charged state; both branches return
     * the result of m_41777_.
     */
    public static ItemStack getChargedStack(ItemStack stack, ShadowEnergyDrop energy) {
        if (stack.m_41720_() instanceof IChargeDifferentItem chargeDifferent) {
            return chargeDifferent.getChargedItem(stack, energy).m_41777_();
        }
        else return stack.m_41777_();
    }

    public static ItemStack getEmptyBottleFrom(ItemStack stack) {
        Item item = stack.m_41720_();

        // The three known filled bottles map to their own empty variants before the tag is
        // checked.
        if (item == ModItems.ESSENCE_BOTTLE_BIG.get()) {
            return new ItemStack(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get());
        }

        if (item == ModItems.ESSENCE_BOTTLE_MAX.get()) {
            return new ItemStack(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get());
        }

        if (item == ModItems.ESSENCE_BOTTLE.get()) {
            return new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get());
        }

        // A stack already tagged as an empty essence bottle yields a new stack of its own item.
        if (stack.m_204117_(ModItemTags.EMPTY_ESSENCE_BOTTLES)) {
            return new ItemStack(stack.m_41720_());
        }

        // Anything else is logged at debug level and ItemStack.f_41583_ is returned, so callers
        // get that value rather than null.
        ShdLogger.debug("no empty bottle exists for %s returning empty stack".formatted(item));
        return ItemStack.f_41583_;
    }
}
