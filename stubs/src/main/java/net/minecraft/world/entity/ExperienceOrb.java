// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ExperienceOrb (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ExperienceOrb extends Entity {
    protected ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns nothing in this stub; Minecraft drops orbs worth the amount at pos.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
    }
}
