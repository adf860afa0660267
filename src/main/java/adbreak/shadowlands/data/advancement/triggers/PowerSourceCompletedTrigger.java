/*
 * Defines an advancement criterion that server code fires for a player through trigger. It carries
 * no conditions of its own. Reading a criterion from JSON discards the JSON body and keeps only
 * the player predicate, and firing passes a test that accepts every instance. ID is shared by the
 * trigger and by every TriggerInstance, so both always name the same criterion.
 */
package adbreak.shadowlands.data.advancement.triggers;

import adbreak.shadowlands.ShadowlandsMod;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PowerSourceCompletedTrigger extends SimpleCriterionTrigger<PowerSourceCompletedTrigger.TriggerInstance> {
    public static final ResourceLocation ID = ShadowlandsMod.id("power_source_completed");

    @Override
    protected TriggerInstance m_7214_(JsonObject jsonObject, ContextAwarePredicate contextAwarePredicate, DeserializationContext deserializationContext) {
        // Extra fields in the criterion JSON are ignored, so the only condition left is the
        // context predicate.
        return new TriggerInstance(contextAwarePredicate);
    }

    public void trigger(ServerPlayer pPlayer) {
        // The test returns true for every instance, so no instance-specific field can stop a match
        // for this player.
        m_66234_(pPlayer, triggerInstance -> true);
    }

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ContextAwarePredicate contextAwarePredicate) {
            super(PowerSourceCompletedTrigger.ID, contextAwarePredicate);
        }

        /**
         * Builds an instance for data generation from the predicate constant f_285567_ rather than
         * one parsed from JSON.
         */
        public static PowerSourceCompletedTrigger.TriggerInstance completedPowerSource() {
            return new PowerSourceCompletedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_);
        }
    }
}
