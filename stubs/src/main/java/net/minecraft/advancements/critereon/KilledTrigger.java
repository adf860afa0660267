// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.KilledTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

public class KilledTrigger {
    public static class TriggerInstance {
    }
}
