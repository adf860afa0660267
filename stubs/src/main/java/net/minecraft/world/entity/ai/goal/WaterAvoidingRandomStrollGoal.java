// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier, float probability) {
        // The probability is ignored; Minecraft uses it.
        super(mob, speedModifier);
    }
}
