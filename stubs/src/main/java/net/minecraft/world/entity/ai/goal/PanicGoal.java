// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.goal.PanicGoal (only what the mod uses).
package net.minecraft.world.entity.ai.goal;

public class PanicGoal {
}
