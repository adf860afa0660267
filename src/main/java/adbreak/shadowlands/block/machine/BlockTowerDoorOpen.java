/*
 * Open tower door block: entities pass through its empty collision shape, placing it starts its
 * block entity's close timer, and on the server each tick goes to TowerDoorHandler.serverTick.
 * Placement creates a TowerDoorBlockEntityOpen, and the ticker lambda casts to that same type, so
 * the two must stay paired. The ticker is only built for the registered TOWER_DOOR_OPEN type. Mob
 * pathfinding treats the block as open space, which matches its lack of collision.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.structure.OpenedTowerDoorBase;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityOpen;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Water-loggable open tower door without collision
 */
public class BlockTowerDoorOpen extends BaseWaterLoggedBlockEntity {
    public BlockTowerDoorOpen(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull VoxelShape m_5939_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // The empty shape is returned for every state and context, so entities walk through the
        // open door.
        return Shapes.m_83040_();
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pIsMoving) {
        super.m_6807_(pState, pLevel, pPos, pOldState, pIsMoving);
        // The entity is looked up after the parent's placement handling. Only an
        // OpenedTowerDoorBase gets a timer, so any other entity, or none, is left alone.
        BlockEntity blockEntity = pLevel.m_7702_(pPos);
        if (blockEntity instanceof OpenedTowerDoorBase towerDoorBase)
            towerDoorBase.initCloseTimer();
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new TowerDoorBlockEntityOpen(pPos, pState);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Clients get no ticker. On the server the helper returns null unless the requested type
        // equals TOWER_DOOR_OPEN, which is what makes the cast in the lambda hold.
        return pLevel.m_5776_() ? null : m_152132_(pBlockEntityType, ModBlockEntities.TOWER_DOOR_OPEN.get(), (level, pos, state, blockEntity) -> {
            TowerDoorHandler.serverTick((TowerDoorBlockEntityOpen) blockEntity);
        });
    }

    @Override
    public @Nullable BlockPathTypes getBlockPathType(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @Nullable Mob mob) {
        return BlockPathTypes.OPEN;
    }
}
