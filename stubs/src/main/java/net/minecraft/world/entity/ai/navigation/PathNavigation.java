// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.navigation.PathNavigation (only what the mod uses).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Never plans: paths are null, moves fail and it is always done, unlike Minecraft.
 */
public abstract class PathNavigation {
    public PathNavigation(Mob mob, Level level) {
    }

    public Path m_6570_(Entity entity, int accuracy) {
        return null;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        return false;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return false;
    }

    public boolean m_26536_(Path path, double speed) {
        return false;
    }

    public boolean m_26571_() {
        return true;
    }

    public void m_26573_() {
    }

    public void m_7008_(boolean canFloat) {
    }
}
