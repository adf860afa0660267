// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.UniformGenerator (only what the mod uses).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;

/**
 * Holds bounds only; Minecraft's draws a value between them.
 */
public class UniformGenerator implements NumberProvider, Supplier<JsonElement> {
    private final float min;
    private final float max;

    UniformGenerator(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    @Override
    public JsonElement get() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
