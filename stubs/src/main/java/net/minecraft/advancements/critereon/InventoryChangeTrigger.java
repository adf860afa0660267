// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.InventoryChangeTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
    }
}
