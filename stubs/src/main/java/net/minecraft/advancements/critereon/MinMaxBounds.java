// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.MinMaxBounds (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public abstract class MinMaxBounds {
    public static class Ints extends MinMaxBounds {
        final JsonObject json = new JsonObject();

        public static Ints m_55386_(int min) {
            Ints bounds = new Ints();
            bounds.json.addProperty("min", min);
            return bounds;
        }
    }
}
