/*
 * Faster freezing machine variant. It shares the freezing recipe type and base behaviour but uses
 * its own block entity type, screen name and a fixed processing time.
 */
package adbreak.shadowlands.entity.blockentity.freezingmachine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FreezingMachineUnrealBlockEntity extends FreezingMachineBaseBlockEntity {
    public static final int PROCESS_DURATION_UNREAL = 4 * 20;
    public FreezingMachineUnrealBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.FREEZING_MACHINE_UNREAL.get(), pPos, pBlockState, ModRecipeTypes.FREEZING_MACHINE_TYPE.get());
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.freezing_machine_unreal");
    }

    @Override
    public int getTotalCookTime(Level pLevel) {
        // Recipe process times are ignored here: a recipe set to 180 ticks still finishes in 80.
        return  PROCESS_DURATION_UNREAL;
    }
}
