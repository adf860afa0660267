/*
 * Performs one server tick for any PowderMachineBase. It counts fuel down, lights fresh fuel from
 * slot 1 when a recipe can run, and advances cooking, crafting through burn when progress reaches
 * the total. When the machine is unlit with nothing to do, progress decays instead. A change in
 * the lit state is pushed to the block's LIT property. The entity is marked changed after fuel
 * use, a craft or a lit-state flip.
 */
package adbreak.shadowlands.entity.blockentity.powdermachine;

import adbreak.shadowlands.block.machine.BlockPowderMachine;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PowderMachineHandler {
    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, PowderMachineBase pBlockEntity) {
        PowderMachineRecipes powderMachineRecipes = PowderMachineRecipes.getInstance();
        // flag keeps the lit state from before the countdown so that a change can be detected at
        // the end; flag1 collects whether anything needs saving.
        boolean flag = pBlockEntity.isLit();
        boolean flag1 = false;
        if (pBlockEntity.isLit()) {
            pBlockEntity.setLitTime(pBlockEntity.getLitTime() - 1);
        }

        ItemStack itemstack = pBlockEntity.getItems().get(1);
        boolean flag2 = !pBlockEntity.getItems().get(0).m_41619_();
        boolean flag3 = !itemstack.m_41619_();
        // Work happens only while fuel remains or when both fuel and input are present. When slot
        // 0 is empty the lookup is skipped and recipe stays null, so canBurn fails.
        if (pBlockEntity.isLit() || flag3 && flag2) {
            PowderMachineRecipe recipe;
            if (flag2) {
                recipe = powderMachineRecipes.getRecipe(pBlockEntity).orElse(null);
            } else {
                recipe = null;
            }

            int i = pBlockEntity.m_6893_();
            if (!pBlockEntity.isLit() && pBlockEntity.canBurn(recipe, pBlockEntity.getItems(), i)) {
                // Lighting copies the fuel's burn time into both litTime and litDuration. Fuel
                // worth 0 ticks leaves the machine unlit and consumes nothing.
                pBlockEntity.setLitTime(pBlockEntity.getBurnDuration(itemstack));
                pBlockEntity.setLitDuration(pBlockEntity.getLitTime());
                if (pBlockEntity.isLit()) {
                    flag1 = true;
                    // For fuel with a crafting remainder, the whole slot is set to that remainder.
                    // Otherwise one item is taken, and once the stack empties the slot takes that
                    // stack's remainder.
                    if (itemstack.hasCraftingRemainingItem())
                        pBlockEntity.getItems().set(1, itemstack.getCraftingRemainingItem());
                    else if (flag3) {
                        itemstack.m_41774_(1);

                        if (itemstack.m_41619_())
                            pBlockEntity.getItems().set(1, itemstack.getCraftingRemainingItem());
                    }
                }
            }

            if (pBlockEntity.isLit() && pBlockEntity.canBurn(recipe, pBlockEntity.getItems(), i)) {
                pBlockEntity.setCookingProgress(pBlockEntity.getCookingProgress() + 1);
                // Example: with a total of 200, progress goes from 199 to 200, resets to 0,
                // reloads the total and crafts once.
                if (pBlockEntity.getCookingProgress() == pBlockEntity.getCookingTotalTime()) {
                    pBlockEntity.setCookingProgress(0);
                    pBlockEntity.setCookingTotalTime(pBlockEntity.getTotalCookTime(pLevel));
                    pBlockEntity.burn(recipe, pBlockEntity.getItems(), i);
                    flag1 = true;
                }
            } else {
                // Without fuel or a runnable recipe, progress drops straight to 0.
                pBlockEntity.setCookingProgress(0);
            }
        } else if (!pBlockEntity.isLit() && pBlockEntity.getCookingProgress() > 0) {
            // An unlit, idle machine loses 2 progress per tick, clamped between 0 and the total;
            // for example, 150 reaches 0 after 75 ticks.
            pBlockEntity.setCookingProgress(Mth.m_14045_(pBlockEntity.getCookingProgress() - 2, 0, pBlockEntity.getCookingTotalTime()));
        }

        if (flag != pBlockEntity.isLit()) {
            flag1 = true;
            pState = pState.m_61124_(BlockPowderMachine.LIT, pBlockEntity.isLit());
            // Flag 3 notifies neighbours and sends the new state to clients.
            pLevel.m_7731_(pPos, pState, 3);
        }

        if (flag1) {
            pBlockEntity.m_6596_();
        }
    }
}
