// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.PathfinderMob (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public boolean m_21444_(BlockPos pos) {
        return true;
    }
}
