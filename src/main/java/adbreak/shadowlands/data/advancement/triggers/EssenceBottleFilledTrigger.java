/*
 * Defines a criterion fired with a player and a ShadowEnergyType, where each instance either
 * accepts any energy type or only one whose isBossEssence returns true. m_7214_ reads the
 * bossEnergy flag from JSON, m_7683_ writes it back, and trigger applies the test to each
 * instance.
 */
package adbreak.shadowlands.data.advancement.triggers;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;

public class EssenceBottleFilledTrigger extends SimpleCriterionTrigger<EssenceBottleFilledTrigger.TriggerInstance> {

    public static final ResourceLocation ID = ShadowlandsMod.id("essence_bottle_filled");
    public static final String IS_BOSS_ENERGY = "bossEnergy";

    protected EssenceBottleFilledTrigger.TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext) {
        // No fallback value is passed here, unlike the usedByPlayer reads in the sibling triggers,
        // so the JSON is expected to carry bossEnergy.
        boolean isBossEnergy = GsonHelper.m_13912_(pJson, IS_BOSS_ENERGY);
        return new EssenceBottleFilledTrigger.TriggerInstance(pPlayer, isBossEnergy);
    }

    public void trigger(ServerPlayer pPlayer, ShadowEnergyType energyType) {
        // && binds tighter than ||, so the test reads !isBossEnergy || (energyType != null &&
        // energyType.isBossEssence()); a null energyType satisfies only instances with the flag
        // false, and isBossEssence is never called on null.
        this.m_66234_(pPlayer,
                (triggerInstance) -> !triggerInstance.isBossEnergy || energyType != null && energyType.isBossEssence());
    }

    public ResourceLocation m_7295_() {
        return ID;
    }


    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        private final boolean isBossEnergy;

        public TriggerInstance(ContextAwarePredicate pPlayer, boolean isBossEnergy) {
            super(EssenceBottleFilledTrigger.ID, pPlayer);
            this.isBossEnergy = isBossEnergy;
        }

        public static EssenceBottleFilledTrigger.TriggerInstance collectedAnyEnergy() {
            return new EssenceBottleFilledTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false);
        }

        public static EssenceBottleFilledTrigger.TriggerInstance collectBossEnergy() {
            return new EssenceBottleFilledTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true);
        }

        @Override
        public JsonObject m_7683_(SerializationContext pConditions) {
            JsonObject jsonobject = super.m_7683_(pConditions);
            // Written unconditionally, so both forms serialise with the key that m_7214_ reads.
            jsonobject.addProperty(IS_BOSS_ENERGY, this.isBossEnergy);

            return jsonobject;
        }
    }
}
