// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.FollowOwnerGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
