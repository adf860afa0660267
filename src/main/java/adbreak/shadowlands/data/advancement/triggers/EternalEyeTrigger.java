/*
 * Defines a criterion fired with a player and an entity passed as entityThatUsedEye, where each
 * instance either counts any use or only the player's own. m_7214_ reads usedByPlayer from JSON
 * with false as the fallback, m_7683_ writes it back under the same key, and trigger checks each
 * instance by comparing the two references.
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
import net.minecraft.world.entity.Entity;

public class EternalEyeTrigger extends SimpleCriterionTrigger<EternalEyeTrigger.TriggerInstance> {

    public static final ResourceLocation ID = ShadowlandsMod.id("eternal_eye_used");
    public static final String USED_BY_PLAYER_KEY = "usedByPlayer";

    protected EternalEyeTrigger.TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext) {
        boolean usedByPlayer = GsonHelper.m_13855_(pJson, USED_BY_PLAYER_KEY, false);
        return new EternalEyeTrigger.TriggerInstance(pPlayer, usedByPlayer);
    }

    public void trigger(ServerPlayer pPlayer, Entity entityThatUsedEye) {
        // Compared by reference: true only if the very same ServerPlayer object was passed as both
        // arguments.
        boolean usedByThisPlayer = pPlayer == entityThatUsedEye;
        // Example: when another entity used it, usedByThisPlayer is false, so playerExperienced
        // instances match and playerUsed instances do not.
        this.m_66234_(pPlayer,
                (triggerInstance) -> !triggerInstance.usedByPlayer || usedByThisPlayer);
    }

    public ResourceLocation m_7295_() {
        return ID;
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        private final boolean usedByPlayer;

        public TriggerInstance(ContextAwarePredicate pPlayer, boolean usedByPlayer) {
            super(EternalEyeTrigger.ID, pPlayer);
            this.usedByPlayer = usedByPlayer;
        }

        /**
         * playerExperienced leaves the flag false and playerUsed sets it true; only the second
         * depends on who the user was.
         */
        public static EternalEyeTrigger.TriggerInstance playerExperienced() {
            return new EternalEyeTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false);
        }

        public static EternalEyeTrigger.TriggerInstance playerUsed() {
            return new EternalEyeTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true);
        }

        @Override
        public JsonObject m_7683_(SerializationContext pConditions) {
            JsonObject jsonobject = super.m_7683_(pConditions);
            jsonobject.addProperty(USED_BY_PLAYER_KEY, this.usedByPlayer);

            return jsonobject;
        }
    }
}
