// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ConsumeItemTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

public class ConsumeItemTrigger {
    public static class TriggerInstance {
    }
}
