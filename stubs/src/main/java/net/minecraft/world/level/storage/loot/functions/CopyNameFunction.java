// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.CopyNameFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

public class CopyNameFunction {
    public static LootItemConditionalFunction.Builder<?> m_80187_(NameSource source) {
        JsonFunction.Builder builder = new JsonFunction.Builder("copy_name");
        // Ignores source, unlike Minecraft, which writes the given one.
        builder.properties.addProperty("source", "block_entity");
        return builder;
    }

    public enum NameSource {
        BLOCK_ENTITY
    }
}
