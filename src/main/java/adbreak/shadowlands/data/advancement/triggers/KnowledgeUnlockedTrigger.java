/*
 * Defines a criterion fired with a player and an integer knowledge id, where each instance matches
 * exactly one id. m_7214_ reads the id from the knowledgeId key, m_7683_ writes it back, and
 * trigger tests each instance for equality with the id it was given.
 */
package adbreak.shadowlands.data.advancement.triggers;

import adbreak.shadowlands.ShadowlandsMod;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;

public class KnowledgeUnlockedTrigger extends SimpleCriterionTrigger<KnowledgeUnlockedTrigger.TriggerInstance> {

    public static final ResourceLocation ID = ShadowlandsMod.id("knowledge_unlocked");
    public static final String KEY_KNOWLEDGE_ID = "knowledgeId";

    protected KnowledgeUnlockedTrigger.TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext) {
        // No fallback is passed, so the JSON is expected to carry knowledgeId as a number.
        int knowledgeId = GsonHelper.m_13927_(pJson, KEY_KNOWLEDGE_ID);
        return new KnowledgeUnlockedTrigger.TriggerInstance(pPlayer, knowledgeId);
    }

    public void trigger(ServerPlayer pPlayer, int knowledgeId) {
        // Exact int equality: an instance built with knowledgeGranted(3) matches trigger(player,
        // 3) and no other value; there is no wildcard form, so each id needs its own instance.
        this.m_66234_(pPlayer,
                (triggerInstance) -> triggerInstance.knowledgeId == knowledgeId);
    }

    public ResourceLocation m_7295_() {
        return ID;
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        private final int knowledgeId;

        public TriggerInstance(ContextAwarePredicate pPlayer, int knowledgeId) {
            super(KnowledgeUnlockedTrigger.ID, pPlayer);
            this.knowledgeId = knowledgeId;
        }

        public static KnowledgeUnlockedTrigger.TriggerInstance knowledgeGranted(int id) {
            return new KnowledgeUnlockedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, id);
        }

        @Override
        public JsonObject m_7683_(SerializationContext pConditions) {
            JsonObject jsonobject = super.m_7683_(pConditions);
            // Written every time, so the id round-trips through m_7214_.
            jsonobject.addProperty(KEY_KNOWLEDGE_ID, this.knowledgeId);

            return jsonobject;
        }
    }
}
