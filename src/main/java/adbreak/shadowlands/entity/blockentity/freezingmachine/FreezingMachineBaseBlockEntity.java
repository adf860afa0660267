/*
 * Shared base for the freezing machines: a four-slot furnace-like block entity. Slot 0 holds the
 * input, slot 1 the energy fuel, slot 2 the primary result and slot 3 an optional second result.
 * The tick handler calls canBurn to decide whether to ignite and advance, then calls burn to move
 * one input into the outputs. burn repeats the canBurn check itself. Fuel duration comes from
 * EnergyFuel, and the menu is a FreezingMachineMenu bound to the inherited dataAccess.
 */
package adbreak.shadowlands.entity.blockentity.freezingmachine;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.base.GenericFurnaceLikeBase;
import adbreak.shadowlands.entity.blockentity.menu.FreezingMachineMenu;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import javax.annotation.Nullable;

public abstract class FreezingMachineBaseBlockEntity extends GenericFurnaceLikeBase<FreezingMachineRecipe> {
    /**
     * Slots offered to the bottom face, in this order: primary result, fuel, then secondary
     * result. This makes both outputs and the fuel slot, where a lava bucket can appear, reachable
     * from below.
     */
    private static final int[] SLOTS_FOR_DOWN_2 = new int[]{2,1,3};

    protected FreezingMachineBaseBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState, RecipeType<FreezingMachineRecipe> pRecipeType) {
        super(pType, pPos, pBlockState, pRecipeType);
    }

    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        return new FreezingMachineMenu(pId, pPlayer, this, dataAccess);
    }

    @Override
    protected float getRecipeExperience(FreezingMachineRecipe recipe) {
        return recipe.getExperience();
    }

    @Override
    protected int getBurnTime(ItemStack pFuel) {
        return EnergyFuel.getDuration(pFuel);
    }

    @Override
    public int[] m_7071_(Direction pSide) {
        // Only the bottom face uses the custom order; every other face takes the parent's slot
        // array.
        return pSide == Direction.DOWN? SLOTS_FOR_DOWN_2: super.m_7071_(pSide);
    }

    @Override
    protected int getSlotCount() {
        // Four slots: input 0, fuel 1, primary output 2 and secondary output 3. The indices used
        // here and in the tick handler depend on this count.
        return 4;
    }

    @Override
    public boolean canBurn(RegistryAccess registryAccess, @Nullable FreezingMachineRecipe recipe, NonNullList<ItemStack> stacks, int maxStackSize) {
        // Nothing can be processed without an input stack and a matched recipe. A null recipe
        // returns false before any result is assembled.
        if (!stacks.get(0).m_41619_() && recipe != null) {
            ItemStack newResult1 = recipe.m_5874_(this, registryAccess);
            ItemStack newResult2 = recipe.getResult2();
            if (newResult1.m_41619_()) {
                return false;
            } else {
                ItemStack currentResult1 = stacks.get(2);
                boolean canStoreResult1 = this.canBurnWithThisResult(maxStackSize, currentResult1, newResult1);
                ItemStack currentResult2 = stacks.get(3);
                // A null second result means the recipe has no secondary output, so slot 3 is not
                // checked at all.
                boolean canStoreResult2 = newResult2 == null || canBurnWithThisResult(maxStackSize, currentResult2, newResult2);
                return  canStoreResult1 && canStoreResult2;
            }
        } else {
            return false;
        }
    }

    /**
     * An empty slot always accepts. Otherwise the stacks must match, and the combined count is
     * accepted if it fits both the container limit and the held item's own limit. Failing that, it
     * is accepted if it fits the new result's own limit. Example: 30 held plus 4 new with a
     * container limit of 32 fails the first test (34), then passes the last one if the item stacks
     * to 64.
     */
    private boolean canBurnWithThisResult(int maxStackSize, ItemStack currentResult, ItemStack newResult) {
        if (currentResult.m_41619_()) {
            return true;
        }
        if(!ItemStack.m_41656_(currentResult, newResult))
            return false;
        if (currentResult.m_41613_() + newResult.m_41613_() <= maxStackSize && currentResult.m_41613_() + newResult.m_41613_() <= currentResult.m_41741_())
            return true;
        return currentResult.m_41613_() + newResult.m_41613_() <= newResult.m_41741_();
    }

    @Override
    public boolean burn(RegistryAccess registryAccess, @Nullable FreezingMachineRecipe recipe, NonNullList<ItemStack> itemStacks, int maxStackSize) {
        // canBurn is repeated here, so burn changes nothing when there is no recipe or the outputs
        // cannot take the results.
        if (recipe != null && canBurn(registryAccess, recipe, itemStacks, maxStackSize)) {
            ItemStack input = itemStacks.get(0);
            ItemStack result = recipe.m_5874_(this, registryAccess);
            ItemStack currentResult = itemStacks.get(2);
            if (currentResult.m_41619_()) {
                itemStacks.set(2, result.m_41777_());
            } else if (currentResult.m_150930_(result.m_41720_())) {
                // The slot grows by the assembled result's count. If the held item is a different
                // item, the slot is left untouched.
                currentResult.m_41769_(result.m_41613_());
            }

            ItemStack result2 = recipe.getResult2();
            if (result2 != null) {
                ItemStack currentResult2 = itemStacks.get(3);
                if (currentResult2.m_41619_()) {
                    itemStacks.set(3, result2.m_41777_());
                } else if (currentResult2.m_150930_(result2.m_41720_())) {
                    currentResult2.m_41769_(result2.m_41613_());
                }
            }

            // A filled lava sponge turns an empty bucket in the fuel slot into a lava bucket
            if (input.m_150930_(ModBlocks.LAVA_SPONGE_FILLED.get().m_5456_()) && !itemStacks.get(1).m_41619_() && itemStacks.get(1).m_150930_(Items.f_42446_)) {
                itemStacks.set(1, new ItemStack(Items.f_42448_));
            }
            // Exactly one input item is consumed per completed process, whatever the recipe.
            input.m_41774_(1);
            return true;
        }
        return false;
    }
}
