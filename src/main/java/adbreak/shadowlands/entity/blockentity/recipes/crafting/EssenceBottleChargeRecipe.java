/*
 * Crafting-grid recipe that pours an essence stack into a chargeable stack. The matching method
 * and the result method run the same slot scan, taking the first chargeable stack and the first
 * essence stack. The result then stores the part of the essence's energy drop that fits, on top of
 * the item's existing energy, and records that part under its type. The remainder method keeps the
 * charged stack from being left in the grid, and the serializer comes from a registry holder.
 */
package adbreak.shadowlands.entity.blockentity.recipes.crafting;

import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.ChargeRecipeUtil;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemChargeInCrafting;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class EssenceBottleChargeRecipe extends CustomRecipe {
    public EssenceBottleChargeRecipe(ResourceLocation pId, CraftingBookCategory pCategory) {
        super(pId, pCategory);
    }

    /**
     * The tests are checked in order: a stack passing both is taken as the one to charge, and
     * counts as essence only once a chargeable stack is already held. Any further stack that
     * cannot fill a still-open role and fails the m_41619_ check rejects the grid; both roles must
     * be filled to accept.
     */
    @Override
    public boolean m_5818_(CraftingContainer craftingContainer, Level level) {
        ItemStack stackToCharge = ItemStack.f_41583_;
        ItemStack stackEssence = ItemStack.f_41583_;

        for (int i = 0; i < craftingContainer.m_6643_(); i++) {
            var stack = craftingContainer.m_8020_(i);
            if (ChargeRecipeUtil.isChargeable(stack)
                    && stackToCharge.m_41619_()) {
                stackToCharge = stack;
            } else if (ChargeRecipeUtil.isEssence(stack)
                    && stackEssence.m_41619_()) {
                stackEssence = stack;
            } else if (!stack.m_41619_()) {
                return false;
            }
        }
        return !stackToCharge.m_41619_() && !stackEssence.m_41619_();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer craftingContainer, RegistryAccess registryAccess) {
        ItemStack stackToCharge = ItemStack.f_41583_;
        ItemStack stackEssence = ItemStack.f_41583_;

        // This repeats the scan from the matching method, so any change to the matching rules has
        // to be made in both places.
        for (int i = 0; i < craftingContainer.m_6643_(); i++) {
            var stack = craftingContainer.m_8020_(i);
            if (ChargeRecipeUtil.isChargeable(stack)
                    && stackToCharge.m_41619_()) {
                stackToCharge = stack;
            } else if (ChargeRecipeUtil.isEssence(stack)
                    && stackEssence.m_41619_()) {
                stackEssence = stack;
            } else if (!stack.m_41619_()) {
                return ItemStack.f_41583_;
            }
        }

        // The cast assumes the essence found by the scan has an item that implements
        // IEnergyItemChargeInCrafting.
        IEnergyItemChargeInCrafting src = (IEnergyItemChargeInCrafting) stackEssence.m_41720_();
        ShadowEnergyDrop drop = src.getEnergyDrop(stackEssence);
        ItemStack stackCharged = ChargeRecipeUtil.getChargedStack(stackToCharge, drop);
        // The energy is set, not added, so it replaces whatever getChargedStack stored. Example: a
        // drop of 40 on an item already holding 25 with room for 40 gives 65. The part of the drop that fits, if any,
        // is stored under its type beside the types already held.
        if (stackCharged.m_41720_() instanceof IEnergyItemMutable mutableRes) {
            // Capacity is read from the uncharged input stack. Example: a drop of 50, capacity 30
            // and existing energy 10 give fitting 30, energy 40, and 30 recorded under the drop's
            // type; a negative minimum is raised to 0 on the next line.
            int fitting = Math.min(drop.getEnergy(), ChargeRecipeUtil.getChargeCapacity(stackToCharge));
            int energyValue = Math.max(fitting, 0);
            if (stackToCharge.m_41720_() instanceof IEnergyItem){
                energyValue += ((IEnergyItem) stackToCharge.m_41720_()).getEnergy(stackToCharge);
            }
            mutableRes.setEnergy(stackCharged, energyValue);
            // When nothing fits, no type entry is added, so no zero amount is recorded here.
            if (fitting > 0 && stackCharged.m_41720_() instanceof IEnergyTypeHolder typeHolder)
                typeHolder.addResultsFromCharge(stackCharged, Map.of(drop.getType(), fitting));
        }
        return stackCharged;
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer pCraftingInventory) {
        // The stack being charged (the first chargeable one, as in the scan) becomes the result and
        // leaves nothing behind; only the essence poured in leaves its empty bottle.
        NonNullList<ItemStack> remaining = super.m_7457_(pCraftingInventory);
        for (int i = 0; i < remaining.size(); i++) {
            // Indices of the returned list line up with container slots, which this lookup relies
            // on.
            if (ChargeRecipeUtil.isChargeable(pCraftingInventory.m_8020_(i))) {
                remaining.set(i, ItemStack.f_41583_);
                break;
            }
        }
        return remaining;
    }


    /**
     * Accepts any grid size, since the scan covers every slot regardless of layout.
     */
    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ESSENCE_BOTTLE_CRAFTING_RECIPE_SERIALIZER.get();
    }
}
