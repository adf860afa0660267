// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemFunctionType (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.Serializer;

public class LootItemFunctionType {
    private final Serializer<? extends LootItemFunction> serializer;

    public LootItemFunctionType(Serializer<? extends LootItemFunction> serializer) {
        this.serializer = serializer;
    }

    public Serializer<? extends LootItemFunction> m_79331_() {
        return serializer;
    }
}
