/*
 * Defines a criterion tied to altar recipes: a caller passes a player and the IAltarRecipe used,
 * and each instance either accepts any recipe or only one recipe identifier. m_7214_ reads the
 * filter from JSON, m_7683_ writes it back, and trigger supplies the test that compares each
 * instance's filter with the recipe.
 */
package adbreak.shadowlands.data.advancement.triggers;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;

import org.apache.commons.lang3.StringUtils;

public class AltarUsedTrigger extends SimpleCriterionTrigger<AltarUsedTrigger.TriggerInstance> {

    public static final ResourceLocation ID = ShadowlandsMod.id("altar_used");
    public static final String RECIPE_ID_KEY = "recipeId";

    protected AltarUsedTrigger.TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext) {
        // A missing key and a blank value such as spaces both end as null, which leaves the
        // instance matching any recipe; a value without a namespace gets ResourceLocation's
        // default namespace.
        String recipeId = pJson.has(RECIPE_ID_KEY) ? GsonHelper.m_13906_(pJson, RECIPE_ID_KEY) : null;
        return new AltarUsedTrigger.TriggerInstance(pPlayer, StringUtils.isBlank(recipeId) ? null : new ResourceLocation(recipeId));
    }

    /**
     * A null filter matches any recipe; otherwise the filter must equal what recipe.m_6423_()
     * returns, so recipe must not be null once a filtered instance is tested.
     */
    public void trigger(ServerPlayer pPlayer, IAltarRecipe recipe) {
        this.m_66234_(pPlayer, (triggerInstance) ->
                triggerInstance.recipeId == null || triggerInstance.recipeId.equals(recipe.m_6423_())
        );
    }

    public ResourceLocation m_7295_() {
        return ID;
    }


    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        @Nullable
        private final ResourceLocation recipeId;

        public TriggerInstance(ContextAwarePredicate pPlayer, ResourceLocation pRecipeId) {
            super(AltarUsedTrigger.ID, pPlayer);
            this.recipeId = pRecipeId;
        }

        public static AltarUsedTrigger.TriggerInstance usedAltar() {
            return new AltarUsedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, null);
        }

        public static AltarUsedTrigger.TriggerInstance usedRecipe(ResourceLocation recipeId) {
            return new AltarUsedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, recipeId);
        }

        @Override
        public JsonObject m_7683_(SerializationContext pConditions) {
            JsonObject jsonobject = super.m_7683_(pConditions);
            // The key is written only when a filter is set, so an unfiltered instance serialises
            // without it and reads back as null again.
            if (this.recipeId != null) {
                jsonobject.addProperty(RECIPE_ID_KEY, this.recipeId.toString());
            }

            return jsonobject;
        }
    }
}
