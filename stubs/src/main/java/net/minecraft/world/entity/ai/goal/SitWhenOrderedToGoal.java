// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    public SitWhenOrderedToGoal(TamableAnimal mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
