// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.GoalSelector (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<Goal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        // Drops priority; Minecraft stores it per goal.
        this.availableGoals.add(goal);
    }

    public void m_262460_(Predicate<Goal> filter) {
        this.availableGoals.removeIf(filter);
    }
}
