// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.RecipeUnlockedTrigger (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static TriggerInstance m_63728_(ResourceLocation recipe) {
        TriggerInstance instance = new TriggerInstance();
        instance.conditions.addProperty("recipe", recipe.toString());
        return instance;
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        TriggerInstance() {
            super(new ResourceLocation("recipe_unlocked"), ContextAwarePredicate.f_285567_);
        }
    }
}
