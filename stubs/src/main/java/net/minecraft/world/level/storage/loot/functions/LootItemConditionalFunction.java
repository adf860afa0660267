// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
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

    static Builder<?> simple() {
        return new SimpleBuilder();
    }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return m_6477_();
        }

        protected abstract T m_6477_();

        protected LootItemCondition[] m_80699_() {
            return conditions.toArray(new LootItemCondition[0]);
        }
    }

    /** The builder of the functions that take no settings of their own. */
    static class SimpleBuilder extends Builder<SimpleBuilder> {
        @Override
        protected SimpleBuilder m_6477_() {
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return null;
        }
    }

    public abstract static class Serializer<T extends LootItemConditionalFunction> implements net.minecraft.world.level.storage.loot.Serializer<T> {
        @Override
        public void m_6170_(JsonObject json, T value, JsonSerializationContext context) {
        }

        @Override
        public final T m_7561_(JsonObject json, JsonDeserializationContext context) {
            return m_6821_(json, context, new LootItemCondition[0]);
        }

        public abstract T m_6821_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions);
    }
}
