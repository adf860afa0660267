// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelReader (only what the mod uses).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    DimensionType m_6042_();

    RegistryAccess m_9598_();

    WorldBorder m_6857_();

    int m_6924_(Heightmap.Types type, int x, int z);

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    // No lighting is simulated: every position is fully lit and open to the sky.
    default int m_45524_(BlockPos pos, int skyDarken) {
        return 15;
    }

    default boolean m_45527_(BlockPos pos) {
        return true;
    }

    default int m_143344_() {
        return m_151558_() - m_141937_();
    }

    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }

    // False when a block with a collision shape, as a full cube, overlaps the box.
    default boolean m_45772_(AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++) {
            for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++) {
                for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++) {
                    if (m_8055_(new BlockPos(x, y, z)).m_280296_()) return false;
                }
            }
        }
        return true;
    }

    default boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        return true;
    }
}
