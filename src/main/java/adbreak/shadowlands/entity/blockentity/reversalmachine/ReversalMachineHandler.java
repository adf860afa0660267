/*
 * Runs one server tick of the reversal machine. It burns down lit time, looks up a recipe for the
 * input slot, lights the machine by consuming a fuel item when a recipe can proceed, and advances
 * cooking progress until it reaches the total, then produces output. When the machine is unlit and
 * has no input or no fuel, progress decays by two per tick. The block's LIT state and the changed
 * flag are updated only when something actually changed.
 */
package adbreak.shadowlands.entity.blockentity.reversalmachine;

import adbreak.shadowlands.block.machine.BlockReversalMachine;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ReversalMachineHandler {
    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, ReversalMachineBlockEntity pBlockEntity) {
        // Saved before the decrement so a burn-out on this tick is detected below and the block
        // state is updated.
        boolean wasLit = pBlockEntity.isLit();
        boolean changed = false;
        if (pBlockEntity.isLit()) {
            pBlockEntity.setLitTime(pBlockEntity.getLitTime() - 1);
        }

        // Slot 0 holds the input and slot 1 the fuel.
        final ItemStack fuelItem = pBlockEntity.getItems().get(1);
        final boolean hasInput = !pBlockEntity.getItems().get(0).m_41619_();
        final boolean hasFuel = !fuelItem.m_41619_();
        // I) is there any point in running the machine, or is it possible to start the machine?
        if (pBlockEntity.isLit() || (hasFuel && hasInput)) {
            // II) if we have input try to find for every tick a matching recipe
            final ReversalMachineRecipe recipe;
            // No input means no recipe, so canBurn below gets null.
            if (hasInput) {
                recipe = pBlockEntity.getQuickCheck().m_213657_(pBlockEntity, pLevel).orElse(null);
            } else {
                recipe = null;
            }
            final int maxStackSize = pBlockEntity.m_6893_();
            // III) if the machine is not running, try to start it by consuming a fuel item
            if (!pBlockEntity.isLit() && pBlockEntity.canBurn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                // Both are set to the fuel's duration; if that is 0 the machine stays unlit and no
                // fuel is taken.
                pBlockEntity.setLitTime(pBlockEntity.getBurnDuration(fuelItem));
                pBlockEntity.setLitDuration(pBlockEntity.getLitTime());
                if (pBlockEntity.isLit()) {
                    changed = true;
                    // A lone fuel item with a remainder is swapped for that remainder; otherwise
                    // one item is taken, and a slot that becomes empty receives the remainder.
                    if (fuelItem.hasCraftingRemainingItem() && fuelItem.m_41613_() == 1) {
                        pBlockEntity.getItems().set(1, fuelItem.getCraftingRemainingItem());
                    } else if (hasFuel) {
                        fuelItem.m_41774_(1);
                        if (fuelItem.m_41619_()) {
                            pBlockEntity.getItems().set(1, fuelItem.getCraftingRemainingItem());
                        }
                    }
                }
            }
            // IV) if the machine is running, increase the processing by one tick, otherwise reset processing
            if (pBlockEntity.isLit() && pBlockEntity.canBurn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                pBlockEntity.setCookingProgress(pBlockEntity.getCookingProgress() + 1);
                // Uses equality, so progress must hit the total exactly; for example, with a total
                // of 200 the output appears on the 200th lit tick.
                if (pBlockEntity.getCookingProgress() == pBlockEntity.getCookingTotalTime()) {
                    pBlockEntity.setCookingProgress(0);
                    // The total is recomputed from the current contents for the next item.
                    pBlockEntity.setCookingTotalTime(pBlockEntity.getTotalCookTime(pLevel));
                    // V) processing is complete, so actually produce one item
                    if (pBlockEntity.burn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                        // Called only when burn reports success, passing the recipe just used.
                        pBlockEntity.m_6029_(recipe);
                    }
                    changed = true;
                }
            } else {
                // Progress is lost as soon as the machine is unlit or the recipe cannot proceed.
                pBlockEntity.setCookingProgress(0);
            }
        } else if (!pBlockEntity.isLit() && pBlockEntity.getCookingProgress() > 0) {
            // Clamped to the range 0 to total; for example, progress 5 goes to 3, then 1, then 0
            // over three idle ticks.
            pBlockEntity.setCookingProgress(Mth.m_14045_(pBlockEntity.getCookingProgress() - 2, 0, pBlockEntity.getCookingTotalTime()));
        }

        // The LIT property is written only when the lit state flipped, which avoids a block update
        // on every tick.
        if (wasLit != pBlockEntity.isLit()) {
            changed = true;
            pState = pState.m_61124_(BlockReversalMachine.LIT, pBlockEntity.isLit());
            pLevel.m_7731_(pPos, pState, 3);
        }

        if (changed) {
            pBlockEntity.m_6596_();
        }
    }
}
