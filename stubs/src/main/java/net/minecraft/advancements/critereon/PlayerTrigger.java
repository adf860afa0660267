// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.PlayerTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class PlayerTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("location"), ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance m_222635_(LocationPredicate location) {
            TriggerInstance instance = new TriggerInstance();
            JsonObject predicate = new JsonObject();
            predicate.add("location", location.json);
            instance.conditions.add("player", new EntityPredicate(predicate).toContextJson());
            return instance;
        }
    }
}
