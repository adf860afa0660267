// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.targeting.TargetingConditions (only what the mod uses).
package net.minecraft.world.entity.ai.targeting;

public class TargetingConditions {
}
