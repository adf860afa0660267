// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ChangeDimensionTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ChangeDimensionTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("changed_dimension"), ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_19782_(ResourceKey<Level> to) {
            TriggerInstance instance = new TriggerInstance();
            instance.conditions.addProperty("to", to.m_135782_().toString());
            return instance;
        }
    }
}
