// Helper of the Minecraft 1.20.1 stand-ins: a vanilla loot condition kept as the JSON Minecraft writes for it.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.world.level.storage.loot.LootContext;

/** Not evaluated (it passes); its JSON is kept for the data generators. */
final class JsonCondition implements LootItemCondition, Supplier<JsonElement> {
    private final JsonObject json = new JsonObject();

    JsonCondition(String name, JsonObject properties) {
        json.addProperty("condition", "minecraft:" + name);
        properties.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
    }

    @Override
    public boolean test(LootContext context) {
        return true;
    }

    @Override
    public JsonElement get() {
        return json;
    }
}
