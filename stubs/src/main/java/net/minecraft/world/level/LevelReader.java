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
        return BlockPos.m_121921_(box).noneMatch(pos -> box.m_82381_(new AABB(pos)) && m_8055_(pos).m_280296_());
    }

    default boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        return true;
    }
}
