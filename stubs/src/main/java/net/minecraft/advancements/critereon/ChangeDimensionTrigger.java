// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ChangeDimensionTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

public class ChangeDimensionTrigger {
    public static class TriggerInstance {
    }
}
