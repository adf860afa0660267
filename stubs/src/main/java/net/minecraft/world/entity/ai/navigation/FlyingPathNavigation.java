// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.navigation.FlyingPathNavigation (only what the mod uses).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /**
     * Door setters ignore their flag, unlike Minecraft.
     */
    public void m_26440_(boolean canOpenDoors) {
    }

    public void m_26443_(boolean canPassDoors) {
    }
}
