// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.TameAnimalTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class TameAnimalTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("tame_animal"), ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_68848_(EntityPredicate entity) {
            TriggerInstance instance = new TriggerInstance();
            instance.conditions.add("entity", entity.toContextJson());
            return instance;
        }
    }
}
