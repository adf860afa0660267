// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.IntRange (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

public class IntRange {
    public final JsonObject json = new JsonObject();

    public static IntRange m_165026_(int min) {
        IntRange range = new IntRange();
        range.json.addProperty("min", min);
        return range;
    }
}
