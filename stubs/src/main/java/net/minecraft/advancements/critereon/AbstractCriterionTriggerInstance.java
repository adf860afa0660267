// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion;
    /** The trigger's own conditions, for the vanilla triggers built here. */
    final JsonObject conditions = new JsonObject();

    public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) {
        this.criterion = criterion;
    }

    @Override
    public ResourceLocation m_7294_() {
        return criterion;
    }

    @Override
    public JsonObject m_7683_(SerializationContext context) {
        return conditions.deepCopy();
    }
}
