// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
