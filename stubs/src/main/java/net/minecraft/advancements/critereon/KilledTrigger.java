// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.KilledTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class KilledTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("player_killed_entity"), ContextAwarePredicate.f_285567_);
        }

        /**
         * Stores only the entity condition, while Minecraft also keeps a damage-source predicate.
         */
        public static TriggerInstance m_48134_(EntityPredicate.Builder entity) {
            TriggerInstance instance = new TriggerInstance();
            instance.conditions.add("entity", entity.m_36662_().toContextJson());
            return instance;
        }
    }
}
