/*
 * A freezing machine variant that changes only the block properties and the block entity it
 * creates, FreezingMachineUnrealBlockEntity. Everything else, including state, particles, menu,
 * drops and removal, comes from BlockFreezingMachine. It passes its own registered type to the
 * parent's ticker helper.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineUnrealBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BlockFreezingMachineUnreal extends BlockFreezingMachine{
    public BlockFreezingMachineUnreal(){
        // Uses the properties constructor so the parent still sets the default state, with its own
        // map colour and 2.5F and 1200.0F for m_60913_.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283818_)
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60999_()
                .m_60913_(2.5F,1200.0F));
    }


    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets a FreezingMachineUnrealBlockEntity in place of the parent's block
        // entity.
        return new FreezingMachineUnrealBlockEntity(pPos, pState);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Hands the FREEZING_MACHINE_UNREAL type to the parent helper so the shared serverTick is
        // used.
        return createFreezingMachineTicker(pLevel, pBlockEntityType, ModBlockEntities.FREEZING_MACHINE_UNREAL.get());
    }

}
