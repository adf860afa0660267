/*
 * Defines a criterion fired with a player and an entity passed as entityThatUsedEye, with one flag
 * per instance choosing whether any use counts or only the player's own. m_7214_ reads the flag
 * from JSON, m_7683_ writes it, and trigger compares the two entities by identity.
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

public class CurseSwordTrigger extends SimpleCriterionTrigger<CurseSwordTrigger.TriggerInstance> {

    public static final ResourceLocation ID = ShadowlandsMod.id("curse_sword_used");

    protected CurseSwordTrigger.TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext) {
        // A missing usedByPlayer key falls back to false, the form that accepts any use.
        boolean usedByPlayer = GsonHelper.m_13855_(pJson, "usedByPlayer", false);
        return new CurseSwordTrigger.TriggerInstance(pPlayer, usedByPlayer);
    }

    public void trigger(ServerPlayer pPlayer, Entity entityThatUsedEye) {
        // Identity comparison with ==: a different entity, or null, makes this false.
        boolean usedByThisPlayer = pPlayer == entityThatUsedEye;
        // Flag false always matches; flag true matches only when usedByThisPlayer is true, so an
        // instance from any() matches every call.
        this.m_66234_(pPlayer, (triggerInstance) -> !triggerInstance.usedByPlayer || usedByThisPlayer);
    }

    public ResourceLocation m_7295_() {
        return ID;
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        private final boolean usedByPlayer;

        public TriggerInstance(ContextAwarePredicate pPlayer, boolean usedByPlayer) {
            super(CurseSwordTrigger.ID, pPlayer);
            this.usedByPlayer = usedByPlayer;
        }

        public static CurseSwordTrigger.TriggerInstance any() {
            return new CurseSwordTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false);
        }

        @Override
        public JsonObject m_7683_(SerializationContext pConditions) {
            JsonObject jsonobject = super.m_7683_(pConditions);
            // The flag is written even when false, so every serialised instance carries the key.
            jsonobject.addProperty("usedByPlayer", this.usedByPlayer);

            return jsonobject;
        }
    }
}
