// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.BlockGetter (only what the mod uses).
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter extends LevelHeightAccessor {
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    default FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @SuppressWarnings("unchecked")
    default <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity blockEntity = m_7702_(pos);
        return blockEntity != null && blockEntity.m_58903_() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }

    // Plain: nothing is traced, the ray misses at its end.
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 to = context.m_45702_();
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274446_(to));
    }
}
