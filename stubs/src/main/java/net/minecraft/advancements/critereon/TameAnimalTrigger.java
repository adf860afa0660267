// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.TameAnimalTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

public class TameAnimalTrigger {
    public static class TriggerInstance {
    }
}
