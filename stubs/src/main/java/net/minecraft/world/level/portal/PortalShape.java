// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.portal.PortalShape (only what the mod uses).
package net.minecraft.world.level.portal;

import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PortalShape {
    public PortalShape(LevelAccessor level, BlockPos pos, Direction.Axis axis) {
    }

    /**
     * Gives a fixed (0.5, 0, 0) for any input, where the game works out the entity's place within
     * the portal.
     */
    public static Vec3 m_77738_(BlockUtil.FoundRectangle rectangle, Direction.Axis axis, Vec3 position, EntityDimensions dimensions) {
        return new Vec3(0.5, 0.0, 0.0);
    }

    public static PortalInfo m_257966_(ServerLevel level, BlockUtil.FoundRectangle rectangle, Direction.Axis axis, Vec3 offset, Entity entity, Vec3 speed, float yRot, float xRot) {
        BlockPos corner = rectangle.f_124348_;
        Vec3 pos = new Vec3(corner.m_123341_() + offset.f_82479_, corner.m_123342_() + offset.f_82480_, corner.m_123343_() + offset.f_82481_);
        return new PortalInfo(pos, speed, yRot, xRot);
    }
}
