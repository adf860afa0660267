// Stand-in for Minecraft 1.20.1: net.minecraft.world.phys.shapes.CollisionContext (only what the mod uses).
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    CollisionContext EMPTY = (shape, pos, canAscend) -> false;

    static CollisionContext m_82749_() {
        return EMPTY;
    }

    /**
     * Entity ignored; Minecraft builds an entity-based context instead.
     */
    static CollisionContext m_82750_(Entity entity) {
        return EMPTY;
    }

    boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);
}
