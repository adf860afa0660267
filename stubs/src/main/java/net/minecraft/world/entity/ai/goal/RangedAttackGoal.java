// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.RangedAttackGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
