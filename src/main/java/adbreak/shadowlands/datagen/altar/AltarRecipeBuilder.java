/*
 * Turns altar recipe settings into data-generation output. The builder collects ingredients, a
 * result item, a required level, an optional event key, an optional entity type and unlock
 * criteria. Saving rewrites the id under the altar_center/ prefix, completes the unlock
 * advancement, resolves the entity type to its registry key and passes a Result to the consumer.
 * Result writes the recipe JSON in m_7917_, names the default altar serializer, and serializes the
 * advancement from the same builder object it was given.
 */
package adbreak.shadowlands.datagen.altar;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class AltarRecipeBuilder implements RecipeBuilder {
    private final NonNullList<Ingredient> ingredients;
    private final Item result;
    private final int levelRequired;
    /**
     * Collects criteria from unlockedBy. m_126140_ later adds a parent, a has_the_recipe criterion
     * and a reward to this same object, and Result keeps this reference rather than a separate
     * copy.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    /**
     * Stays null unless withEventKey is called, and m_7917_ writes it whether or not it was set.
     */
    private String recipeEventKey = null;
    /**
     * Optional: when it stays null, m_7917_ writes no requiredSoulKey field.
     */
    private @Nullable EntityType<?> requiredEntity;

    public AltarRecipeBuilder(NonNullList<Ingredient> ingredients, ItemLike result, int levelRequired) {
        this.ingredients = ingredients;
        // Stored as an Item so that m_7917_ can look the result up in the item registry.
        this.result = result.m_5456_();
        this.levelRequired = levelRequired;
    }

    public AltarRecipeBuilder unlockedBy(String pCriterionName, CriterionTriggerInstance pCriterionTrigger) {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    public AltarRecipeBuilder withEventKey(String recipeEventKey) {
        this.recipeEventKey = recipeEventKey;
        return this;
    }

    public AltarRecipeBuilder withRequiredEntity(EntityType<?> requiredSoulEntity) {
        this.requiredEntity = requiredSoulEntity;
        return this;
    }

    /**
     * The group name is accepted but discarded, so the recipe JSON never carries a group field.
     */
    public AltarRecipeBuilder group(@Nullable String pGroupName) {
        return this;
    }

    @Override
    public Item m_142372_() {
        return this.result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pRecipeId) {
        // Only the path of pRecipeId is kept, and its namespace is dropped. For example, a path of
        // "shadow_blade" becomes "altar_center/shadow_blade" under the namespace that
        // ShadowlandsMod.id supplies.
        ResourceLocation resourcelocation = ShadowlandsMod.id("altar_center/" + pRecipeId.m_135815_());
        // Mirrors the recipe id under a "recipes/" prefix: "shadow_blade" gives
        // "recipes/altar_center/shadow_blade".
        ResourceLocation advancementResourcelocation = ShadowlandsMod.id("recipes/altar_center/%s".formatted(pRecipeId.m_135815_()));
        // Parents the advancement to recipes/root. It adds a has_the_recipe criterion and a
        // reward, both keyed to the rewritten recipe id rather than pRecipeId. Requirements
        // strategy f_15979_ decides how this criterion combines with the unlockedBy ones.
        this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_("has_the_recipe",
                RecipeUnlockedTrigger.m_63728_(resourcelocation)).
                m_138354_(AdvancementRewards.Builder.m_10009_(resourcelocation)).
                m_138360_(RequirementsStrategy.f_15979_);
        // A missing entity stays null here, which makes Result skip the requiredSoulKey field.
        ResourceLocation entityTypeKey = requiredEntity == null ? null : ForgeRegistries.ENTITY_TYPES.getKey(requiredEntity);
        pFinishedRecipeConsumer.accept(new AltarRecipeBuilder.Result(resourcelocation, this.ingredients,
                this.result, this.levelRequired, this.advancement, this.recipeEventKey,
                entityTypeKey, advancementResourcelocation));
    }

    @Override
    public RecipeBuilder m_126145_(@Nullable String pGroupName) {
        return this.group(pGroupName);
    }

    @Override
    public RecipeBuilder m_126132_(String pCriterionName, CriterionTriggerInstance criterionTriggerInstance) {
        return this.unlockedBy(pCriterionName, criterionTriggerInstance);
    }

    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final NonNullList<Ingredient> ingredients;
        private final Item result;
        private final int levelRequired;
        private final Advancement.Builder advancement;
        private final String recipeEventKey;
        private final @Nullable ResourceLocation entityTypeKey;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation id, NonNullList<Ingredient> ingredients, Item result, int levelRequired,
                      Advancement.Builder advancement, String recipeEventKey, @Nullable ResourceLocation entityTypeKey,
                      ResourceLocation advancementId) {
            this.id = id;
            this.ingredients = ingredients;
            this.result = result;
            this.levelRequired = levelRequired;
            this.advancement = advancement;
            this.recipeEventKey = recipeEventKey;
            this.entityTypeKey = entityTypeKey;
            this.advancementId = advancementId;
        }

        @Override
        public void m_7917_(JsonObject pJson) {
            JsonArray jsonIngredients = new JsonArray();
            // Ingredients are written in list order, one array element each.
            for (Ingredient ingredient : this.ingredients) {
                jsonIngredients.add(ingredient.m_43942_());
            }
            pJson.add("ingredients", jsonIngredients);
            // requireNonNull makes an unregistered result item fail generation with an exception
            // instead of writing "null".
            pJson.addProperty("result", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result)).toString());
            pJson.addProperty("levelRequired", this.levelRequired);
            pJson.addProperty("recipeEventKey", this.recipeEventKey);
            // The field is absent, not null, when no entity was required.
            if (this.entityTypeKey != null) {
                pJson.addProperty("requiredSoulKey", this.entityTypeKey.toString());
            }
        }

        @Override
        public ResourceLocation m_6445_() {
            return this.id;
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            return ModRecipeSerializers.DEFAULT_ALTAR_SERIALIZER.get();
        }

        @Override
        public @Nullable JsonObject m_5860_() {
            // Built when it is requested, from the builder shared with AltarRecipeBuilder, so it
            // includes every criterion added before saving.
            return this.advancement.m_138400_();
        }

        @Override
        public @Nullable ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }
}
