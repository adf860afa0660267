// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class LootItemConditionalFunction {
    public static class Builder<T> {
    }
    public static class Serializer<T> {
    }
}
