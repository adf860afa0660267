// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.InventoryChangeTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("inventory_changed"), ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_43199_(ItemLike... items) {
            return new TriggerInstance();
        }

        public static TriggerInstance m_43197_(ItemPredicate... items) {
            return new TriggerInstance();
        }
    }
}
