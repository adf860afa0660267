// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.WrappedGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() {
        return this.goal;
    }

    public int m_26012_() {
        return this.priority;
    }
}
