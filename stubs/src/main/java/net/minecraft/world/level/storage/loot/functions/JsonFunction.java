// Helper of the Minecraft 1.20.1 stand-ins: a vanilla loot function kept as the JSON Minecraft writes for it.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** Not applied (the stack is returned as is); its JSON is kept for the data generators. */
final class JsonFunction extends LootItemConditionalFunction implements Supplier<JsonElement> {
    private final JsonObject json = new JsonObject();

    JsonFunction(String name, LootItemCondition[] conditions, JsonObject properties) {
        super(conditions);
        json.addProperty("function", "minecraft:" + name);
        JsonArray conditionsJson = conditionsJson();
        if (conditionsJson != null) json.add("conditions", conditionsJson);
        properties.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        return stack;
    }

    @Override
    public LootItemFunctionType m_7162_() {
        return null;
    }

    @Override
    public JsonElement get() {
        return json;
    }

    /** Builds a vanilla function from its name and the properties written after its conditions. */
    static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final String name;
        final JsonObject properties = new JsonObject();

        Builder(String name) {
            this.name = name;
        }

        @Override
        protected Builder m_6477_() {
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return new JsonFunction(name, m_80699_(), properties);
        }
    }
}
