// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.ClipContext (only what the mod uses).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 to;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.to = to;
    }

    public Vec3 m_45702_() {
        return to;
    }

    public enum Block {
        COLLIDER
    }

    public enum Fluid {
        NONE,
        ANY
    }
}
