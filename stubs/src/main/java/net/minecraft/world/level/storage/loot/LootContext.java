// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootContext (only what the mod uses).
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public static class EntityTarget {
    }
}
