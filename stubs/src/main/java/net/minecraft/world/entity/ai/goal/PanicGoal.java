// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.PanicGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
