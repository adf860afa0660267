// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootParams (only what the mod uses).
package net.minecraft.world.level.storage.loot;

public class LootParams {
    public static class Builder {
    }
}
