// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
    }

    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
        // Records nothing; Minecraft enables alerting same-type allies.
        return this;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
