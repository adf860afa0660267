// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootDataType (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/**
 * Only the table type, to write loot tables as JSON. The loot elements built here keep their JSON form
 * (they are {@code Supplier<JsonElement>}); functions of the mod are written through their registered type's serializer.
 */
public class LootDataType<T> {
    public static final LootDataType<LootTable> TABLE = new LootDataType<>();
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(LootTable.class, (JsonSerializer<LootTable>) (table, type, context) -> table.json)
            .registerTypeHierarchyAdapter(LootItemFunction.class, (JsonSerializer<LootItemFunction>) LootDataType::write)
            .registerTypeHierarchyAdapter(LootItemCondition.class, (JsonSerializer<LootItemCondition>) LootDataType::write)
            .registerTypeHierarchyAdapter(NumberProvider.class, (JsonSerializer<NumberProvider>) LootDataType::write)
            .create();

    public Gson parser() {
        return GSON;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement write(Object value, Type type, JsonSerializationContext context) {
        if (value instanceof Supplier<?> json) return (JsonElement) json.get();
        LootItemFunction function = (LootItemFunction) value;
        JsonObject json = new JsonObject();
        json.addProperty("function", String.valueOf(BuiltInRegistries.getOrCreate(Registries.f_257015_).m_7981_(function.m_7162_())));
        ((Serializer<LootItemFunction>) function.m_7162_().m_79331_()).m_6170_(json, function, context);
        return json;
    }
}
