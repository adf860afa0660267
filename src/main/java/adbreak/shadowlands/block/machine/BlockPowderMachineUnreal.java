/*
 * A powder machine variant that keeps the parent's placement, menu, removal and animation
 * behaviour. It changes destroy time to 2.5 and explosion resistance to 1200, uses its own block
 * entity and ticker type, and turns off the particle while keeping the random sound.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineUnrealBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BlockPowderMachineUnreal extends BlockPowderMachine {

    public BlockPowderMachineUnreal() {
        super(
                Properties.m_284310_().m_284180_(MapColor.f_283832_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60999_().m_60913_(2.5F, 1200.0F)
        );
    }

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new PowderMachineUnrealBlockEntity(blockPos, blockState);
    }

    /**
     * The ticker must name the same unreal type the factory above creates. The helper returns null
     * on a type mismatch, which would leave the block entity unticked.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState state, BlockEntityType<T> type) {
        return createPowderMachineTicker(pLevel, type, ModBlockEntities.POWDER_MACHINE_UNREAL.get());
    }

    @Override
    protected boolean hasParticles() {
        return false;
    }

}
