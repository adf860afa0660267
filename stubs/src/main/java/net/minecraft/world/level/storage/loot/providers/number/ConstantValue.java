// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.providers.number.ConstantValue (only what the mod uses).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.function.Supplier;

/**
 * Cannot be sampled here, unlike Minecraft's, which yields the value.
 */
public class ConstantValue implements NumberProvider, Supplier<JsonElement> {
    private final float value;

    ConstantValue(float value) {
        this.value = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    @Override
    public JsonElement get() {
        return new JsonPrimitive(value);
    }
}
