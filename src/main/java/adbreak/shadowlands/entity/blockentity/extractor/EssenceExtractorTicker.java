/*
 * Runs the extractor's work on each server tick: it looks up a recipe from slot 0, slot 1 and the
 * number of empty result slots, and advances cookingProgress while the recipe's results fit. On
 * reaching cookingTotalTime it replaces both input slots and places the outputs. It then switches
 * the block's LIT property when progress moves between zero and non-zero.
 */
package adbreak.shadowlands.entity.blockentity.extractor;

import adbreak.shadowlands.block.machine.BlockEssenceExtractor;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipes;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EssenceExtractorTicker {
    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, EssenceExtractorBlockEntity blockEntity) {
        ItemStack extraBottles = blockEntity.getItems().get(1);
        ItemStack essenceToExtractFrom = blockEntity.getItems().get(0);

        boolean essenceNotEmpty = !essenceToExtractFrom.m_41619_();

        // calculate value for the LIT property of the blockstate, we need this later.
        boolean wasProcessingSomething = blockEntity.getCookingProgress() > 0;
        if (essenceNotEmpty) {

            // fetch the matching recipe, if we have one. If we have one, try to craft it.
            Optional<ExtractorRecipe> opt = ExtractorRecipes.getRecipe(essenceToExtractFrom, extraBottles, blockEntity.getEmptyResultSlotCount());
            // Without a matching recipe, progress is kept as it is; only a canBurn failure resets
            // it.
            if (opt.isPresent()) {
                ExtractorRecipe recipe = opt.get();
                if (canBurn(blockEntity, recipe)) {
                    blockEntity.setCookingProgress(blockEntity.getCookingProgress() + 1);
                    // With cookingTotalTime at 100, eligible ticks lift progress to 1, 2, up to
                    // 100; on that tick both counters are reset before burn, so progress ends at 0
                    // and LIT goes off until the next tick brings it to 1.
                    if (blockEntity.getCookingProgress() == blockEntity.getCookingTotalTime()) {
                        blockEntity.setCookingProgress(0);
                        blockEntity.setCookingTotalTime(blockEntity.getTotalCookTime(pLevel));
                        // processing finished, produce the results
                        burn(blockEntity, recipe);
                    }
                } else {
                    blockEntity.setCookingProgress(0);
                }
            }
        }


        // send block update to client if we stopped / started processing
        boolean isProcessingSomething = blockEntity.getCookingProgress() > 0;
        if (wasProcessingSomething != isProcessingSomething) {
            pState = pState.m_61124_(BlockEssenceExtractor.LIT, isProcessingSomething);
            pLevel.m_7731_(pPos, pState, 3);
            blockEntity.m_6596_();
        }
    }

    private static void burn(EssenceExtractorBlockEntity blockEntity, ExtractorRecipe recipe) {
        // Going through m_6836_ means writing slot 0 can reset the counters again, unless the new
        // stack is non-empty and passes m_150942_ against the old one.
        blockEntity.m_6836_(0, recipe.essenceOut());
        blockEntity.m_6836_(1, recipe.emptyBottlesOut());
        for (ItemStack resultStack : recipe.resultStacksOut()) {
            // addResult returns true unless there is no space left (failed to add)
            if (!blockEntity.addResult(resultStack)) {
                ShdLogger.error("extractor failed to add result %s".formatted(resultStack));
            }
        }
    }

    private static boolean canBurn(EssenceExtractorBlockEntity blockEntity, ExtractorRecipe recipe) {
        // Counts whole slots, since addResult never merges: three result stacks need three empty
        // result slots.
        return blockEntity.getEmptyResultSlotCount() >= recipe.resultStacksOut().size();
    }
}
