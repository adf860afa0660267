// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.InventoryChangeTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("inventory_changed"), ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_43199_(ItemLike... items) {
            ItemPredicate[] predicates = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) predicates[i] = ItemPredicate.Builder.m_45068_().m_151445_(items[i]).m_45077_();
            return m_43197_(predicates);
        }

        /**
         * Keeps the items only as JSON under "items" and leaves out the slot-count bounds that
         * Minecraft's instance also holds.
         */
        public static TriggerInstance m_43197_(ItemPredicate... items) {
            TriggerInstance instance = new TriggerInstance();
            JsonArray array = new JsonArray();
            for (ItemPredicate item : items) array.add(item.json);
            instance.conditions.add("items", array);
            return instance;
        }
    }
}
