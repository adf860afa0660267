/*
 * Furnace-like block entity for the reversal machine, built on the shared base with the reversal
 * recipe type. It supplies the menu and title, takes cook time and experience from the matched
 * recipe, and measures fuel with EnergyFuel durations. The ticking logic lives in the handler,
 * which calls back into these methods.
 */
package adbreak.shadowlands.entity.blockentity.reversalmachine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.base.GenericFurnaceLikeBase;
import adbreak.shadowlands.entity.blockentity.menu.ReversalMachineMenu;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ReversalMachineBlockEntity extends GenericFurnaceLikeBase<ReversalMachineRecipe> {

    public ReversalMachineBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.REVERSAL_MACHINE.get(), pPos, pBlockState, ModRecipeTypes.REVERSAL_MACHINE_TYPE.get());
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.reversal_machine");
    }

    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        // The menu gets this block entity and its dataAccess, so it works on the same slots and
        // values the handler updates.
        return new ReversalMachineMenu(pId, pPlayer, this, this.dataAccess);
    }

    @Override
    public int getTotalCookTime(Level pLevel) {
        // Looks up the recipe for the current contents; with no match the total falls back to 200,
        // the same default the serializer uses.
        return this.getQuickCheck().m_213657_(this, pLevel).map(ReversalMachineRecipe::getProcessTime).orElse(200);
    }

    @Override
    protected float getRecipeExperience(ReversalMachineRecipe recipe) {
        return recipe.getExperience();
    }

    @Override
    protected int getBurnTime(ItemStack pFuel) {
        // Which items count as fuel and for how long is decided by EnergyFuel.
        return EnergyFuel.getDuration(pFuel);
    }

}
