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

    // Traced block by block from start to end; a block with a collision shape (or a fluid, where the context asks) is a full
    // cube, and the first one met is hit on the face entered. The ray misses at its end otherwise.
    default BlockHitResult m_45547_(ClipContext context) {
        // A ray whose two ends are equal still tests its starting block here, so it can hit that
        // block at t 0; vanilla returns the miss at once when from equals to.
        Vec3 from = context.m_45693_(), to = context.m_45702_();
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        Direction[] entering = {Direction.WEST, Direction.DOWN, Direction.NORTH}, leaving = {Direction.EAST, Direction.UP, Direction.SOUTH};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        int main = 0;
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(start[i]);
            step[i] = (int) Math.signum(d[i]);
            delta[i] = step[i] == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(d[i]);
            next[i] = step[i] > 0 ? (cell[i] + 1 - start[i]) * delta[i] : step[i] < 0 ? (start[i] - cell[i]) * delta[i] : Double.MAX_VALUE;
            if (Math.abs(d[i]) > Math.abs(d[main])) main = i;
        }
        Direction face = d[main] >= 0 ? entering[main] : leaving[main];
        double t = 0;
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            BlockState state = m_8055_(pos);
            if (state.m_280296_() || context.fluid == ClipContext.Fluid.ANY && !state.m_60819_().m_76178_()) {
                return new BlockHitResult(new Vec3(start[0] + d[0] * t, start[1] + d[1] * t, start[2] + d[2] * t), face, pos, t == 0);
            }
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            t = next[axis];
            // Vanilla gives a miss the face nearest the reversed ray direction, while here the
            // miss keeps the last face crossed.
            if (t > 1) return BlockHitResult.m_82426_(to, face, BlockPos.m_274446_(to));
            cell[axis] += step[axis];
            next[axis] += delta[axis];
            face = step[axis] > 0 ? entering[axis] : leaving[axis];
        }
    }
}
