/*
 * Runs one server tick of a freezing machine in furnace style. It burns down the remaining lit
 * time and ignites by consuming one fuel item when the contents can be processed. It then advances
 * cooking progress and completes a process when progress reaches the total, or lets progress decay
 * while unlit. Slot 0 is read as input and slot 1 as fuel. When the lit state flips, it updates
 * the block's LIT property, and any change marks the block entity as changed.
 */
package adbreak.shadowlands.entity.blockentity.freezingmachine;

import adbreak.shadowlands.block.machine.BlockFreezingMachine;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FreezingMachineHandler {
    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, FreezingMachineBaseBlockEntity pBlockEntity) {
        boolean wasLit = pBlockEntity.isLit();
        boolean changed = false;
        if (pBlockEntity.isLit()) {
            // Lit time drops by one each tick before any new fuel is considered.
            pBlockEntity.setLitTime(pBlockEntity.getLitTime() - 1);
        }

        ItemStack fuelItem = pBlockEntity.getItems().get(1);
        boolean hasInput = !pBlockEntity.getItems().get(0).m_41619_();
        boolean hasFuel = !fuelItem.m_41619_();
        if (pBlockEntity.isLit() || hasFuel && hasInput) {
            FreezingMachineRecipe recipe;
            if (hasInput) {
                // A recipe is looked up only when there is input. A lit machine with no input gets
                // null, which makes canBurn fail and resets progress.
                recipe = pBlockEntity.getQuickCheck().m_213657_(pBlockEntity, pLevel).orElse(null);
            } else {
                recipe = null;
            }

            int maxStackSize = pBlockEntity.m_6893_();
            if (!pBlockEntity.isLit() && pBlockEntity.canBurn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                // The fuel's burn duration becomes both the remaining and the full lit time. Fuel
                // is consumed only if this leaves the machine lit.
                pBlockEntity.setLitTime(pBlockEntity.getBurnDuration(fuelItem));
                pBlockEntity.setLitDuration(pBlockEntity.getLitTime());
                if (pBlockEntity.isLit()) {
                    changed = true;
                    if (fuelItem.hasCraftingRemainingItem()) {
                        // A single fuel item with a crafting remainder is swapped for that
                        // remainder; larger stacks just lose one item.
                        if (fuelItem.m_41613_() == 1) {
                            pBlockEntity.getItems().set(1, fuelItem.getCraftingRemainingItem());
                        } else if (hasFuel) {
                            fuelItem.m_41774_(1);
                            if (fuelItem.m_41619_()) {
                                pBlockEntity.getItems().set(1, fuelItem.getCraftingRemainingItem());
                            }
                        }
                    } else if (hasFuel) {
                        fuelItem.m_41774_(1);
                        if (fuelItem.m_41619_()) {
                            pBlockEntity.getItems().set(1, fuelItem.getCraftingRemainingItem());
                        }
                    }
                }
            }

            if (pBlockEntity.isLit() && pBlockEntity.canBurn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                pBlockEntity.setCookingProgress(pBlockEntity.getCookingProgress() + 1);
                // On reaching the total, progress restarts and the total is read again, so the
                // next process uses the time of whatever recipe then matches.
                if (pBlockEntity.getCookingProgress() == pBlockEntity.getCookingTotalTime()) {
                    pBlockEntity.setCookingProgress(0);
                    pBlockEntity.setCookingTotalTime(pBlockEntity.getTotalCookTime(pLevel));
                    if (pBlockEntity.burn(pLevel.m_9598_(), recipe, pBlockEntity.getItems(), maxStackSize)) {
                        // The recipe is recorded as used only when burn actually produced output.
                        pBlockEntity.m_6029_(recipe);
                    }

                    changed = true;
                }
            } else {
                // When the machine is unlit or its outputs are blocked, partial progress is lost
                // at once.
                pBlockEntity.setCookingProgress(0);
            }
        } else if (!pBlockEntity.isLit() && pBlockEntity.getCookingProgress() > 0) {
            // While unlit and lacking fuel or input, progress cools by two per tick, clamped at
            // zero: 5, 3, 1, 0.
            pBlockEntity.setCookingProgress(Mth.m_14045_(pBlockEntity.getCookingProgress() - 2, 0, pBlockEntity.getCookingTotalTime()));
        }

        if (wasLit != pBlockEntity.isLit()) {
            changed = true;
            pState = pState.m_61124_(BlockFreezingMachine.LIT, pBlockEntity.isLit());
            // Flag 3 both notifies neighbours and sends the new state to clients.
            pLevel.m_7731_(pPos, pState, 3);
        }

        if (changed) {
            // Marks the block entity as changed only when the lit state, fuel or outputs changed
            // this tick.
            pBlockEntity.m_6596_();
        }
    }
}
