// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final LootItemCondition[] f_80676_;

    protected LootItemConditionalFunction(LootItemCondition[] conditions) {
        this.f_80676_ = conditions;
    }

    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);

    @Override
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition condition : f_80676_) {
            if (!condition.test(context)) return stack;
        }
        return m_7372_(stack, context);
    }

    /** The conditions as Minecraft writes them, or null when there are none. */
    JsonArray conditionsJson() {
        if (f_80676_.length == 0) return null;
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : f_80676_) array.add(LootDataType.TABLE.parser().toJsonTree(condition, LootItemCondition.class));
        return array;
    }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        @Override
        public T m_79073_() {
            return m_6477_();
        }

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6477_();
        }

        protected abstract T m_6477_();

        protected LootItemCondition[] m_80699_() {
            return conditions.toArray(new LootItemCondition[0]);
        }
    }

    public abstract static class Serializer<T extends LootItemConditionalFunction> implements net.minecraft.world.level.storage.loot.Serializer<T> {
        @Override
        public void m_6170_(JsonObject json, T value, JsonSerializationContext context) {
            JsonArray conditions = value.conditionsJson();
            if (conditions != null) json.add("conditions", conditions);
        }

        @Override
        public final T m_7561_(JsonObject json, JsonDeserializationContext context) {
            // Conditions in the JSON are dropped; Minecraft reads them from "conditions" and
            // passes them on.
            return m_6821_(json, context, new LootItemCondition[0]);
        }

        public abstract T m_6821_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions);
    }
}
