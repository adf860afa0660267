// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.TemptGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
