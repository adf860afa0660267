/*
 * Standard freezing machine: binds the base machine to its own block entity type and the freezing
 * recipe type, names its screen, and takes the processing time from the matched recipe.
 */
package adbreak.shadowlands.entity.blockentity.freezingmachine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FreezingMachineBlockEntity extends FreezingMachineBaseBlockEntity {
    /**
     * Fallback total time, used when no recipe matches. The handler advances progress by one per
     * server tick, so this counts ticks.
     */
    public static final int PROCESS_DURATION = 9 * 20; // 180
    public FreezingMachineBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.FREEZING_MACHINE.get(), pPos, pBlockState, ModRecipeTypes.FREEZING_MACHINE_TYPE.get());
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.freezing_machine");
    }

    @Override
    public int getTotalCookTime(Level pLevel) {
        // Looks up the recipe for the current contents through the cached quick check. With no
        // match, for example an empty input, the result is the fallback.
        return getQuickCheck().m_213657_(this, pLevel)
                .map(FreezingMachineRecipe::getProcessTime)
                .orElse(PROCESS_DURATION);
    }
}
