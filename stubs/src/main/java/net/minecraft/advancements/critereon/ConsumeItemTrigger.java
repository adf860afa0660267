// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ConsumeItemTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ConsumeItemTrigger extends SimpleCriterionTrigger<ConsumeItemTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("consume_item");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        // The JSON is ignored, so the instance has no item condition; Minecraft reads the item
        // predicate from the JSON.
        return new TriggerInstance();
    }

    public void m_23682_(ServerPlayer player, ItemStack stack) {
        // Every listening instance matches whatever the stack is, whereas Minecraft matches only
        // the instances whose item predicate accepts the stack.
        m_66234_(player, instance -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(ID, ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_23703_(ItemLike item) {
            TriggerInstance instance = new TriggerInstance();
            instance.conditions.add("item", ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_().json);
            return instance;
        }
    }
}
