/*
 * Generates reversal machine recipe data. A builder collects one ingredient, a result item, an
 * experience value, a process time and any advancement criteria added through m_126132_. m_126140_
 * moves the given recipe id under a reversal_machine/ path and completes the builder's advancement
 * with an unlock criterion and a reward for that id. It then passes a Result to the consumer.
 * Result writes the ingredient, result, experience and processTime into the recipe JSON, and
 * exposes the recipe id, the serializer from ModRecipeSerializers, and the advancement JSON and
 * id.
 */
package adbreak.shadowlands.datagen.reversalmachine;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;

import com.google.gson.JsonObject;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class ReversalMachineRecipeBuilder implements RecipeBuilder {

    protected final Ingredient ingredient;
    protected final Item result;
    protected final float experience;
    protected final int processTime;
    /**
     * One advancement builder per recipe builder, changed by every m_126132_ call and by
     * m_126140_; the same instance is later held by Result, not a copy.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    /**
     * Turns the item-like into an Ingredient through Ingredient.m_43929_ and keeps only the Item
     * of the result; experience and processTime are stored with no range check.
     */
    public ReversalMachineRecipeBuilder(ItemLike ingredient, ItemLike result, float experience, int processTime) {
        this.ingredient = Ingredient.m_43929_(ingredient);
        this.result = result.m_5456_();
        this.experience = experience;
        this.processTime = processTime;
    }

    /**
     * Same as the other constructor, but a ready-made Ingredient is stored unchanged.
     */
    public ReversalMachineRecipeBuilder(Ingredient ingredient, ItemLike result, float experience, int processTime) {
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.experience = experience;
        this.processTime = processTime;
    }

    @Override
    public RecipeBuilder m_126132_(String pCriterionName, CriterionTriggerInstance pCriterionTrigger) {
        // Criteria collect in the shared advancement builder until m_126140_ adds the unlock
        // criterion and finishes it.
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    /**
     * The group name is dropped; Result has no group field, so no group is written to the JSON.
     */
    public RecipeBuilder m_126145_(@Nullable String pGroupName) {
        return this;
    }

    public Item m_142372_() {
        return this.result;
    }

    public void m_126140_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pRecipeId) {
        // Only the string from pRecipeId.m_135815_() is used. If it is "foo", the recipe id
        // becomes reversal_machine/foo and the advancement id becomes
        // recipes/reversal_machine/foo, both built through ShadowlandsMod.id.
        ResourceLocation recipeId = ShadowlandsMod.id("reversal_machine/" + pRecipeId.m_135815_());
        ResourceLocation advancementId = ShadowlandsMod.id("recipes/reversal_machine/%s".formatted(pRecipeId.m_135815_()));
        // Redo the advancement
        this.advancement.m_138396_(new ResourceLocation("recipes/root"))
                .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId))
                .m_138354_(AdvancementRewards.Builder.m_10009_(recipeId))
                .m_138360_(RequirementsStrategy.f_15979_);

        // Result keeps a reference to this.advancement, so any criteria added to this builder
        // after this call still appear when Result produces its advancement JSON.
        pFinishedRecipeConsumer.accept(new ReversalMachineRecipeBuilder.Result(recipeId, result,
                experience, processTime, ingredient, advancement, advancementId));
    }

    public static class Result implements FinishedRecipe {

        private final ResourceLocation id;
        private final Item result;
        private final Ingredient ingredient;
        protected final float experience;
        protected final int processTime;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation pId, Item pResult, float experience, int processTime, Ingredient ingredient, Advancement.Builder pAdvancement, ResourceLocation pAdvancementId) {
            this.id = pId;
            this.result = pResult;
            this.experience = experience;
            this.processTime = processTime;
            this.ingredient = ingredient;
            this.advancement = pAdvancement;
            this.advancementId = pAdvancementId;
        }

        /**
         * If the result item has no key in ForgeRegistries.ITEMS, requireNonNull throws
         * NullPointerException and no JSON is produced for this recipe.
         */
        public void m_7917_(JsonObject pJson) {
            pJson.add("ingredient", this.ingredient.m_43942_());
            pJson.addProperty("result", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result)).toString());
            pJson.addProperty("experience", this.experience);
            pJson.addProperty("processTime", this.processTime);
        }

        public ResourceLocation m_6445_() {
            return this.id;
        }

        public RecipeSerializer<?> m_6637_() {
            // The RegistryObject is read only when this runs, so the serializer must already be
            // registered by then.
            return ModRecipeSerializers.REVERSAL_MACHINE_SERIALIZER.get();
        }

        @javax.annotation.Nullable
        public JsonObject m_5860_() {
            // Built at call time from the shared builder, so it holds every criterion added before
            // and after m_126140_.
            return this.advancement.m_138400_();
        }

        @javax.annotation.Nullable
        public ResourceLocation m_6448_() {
            return this.advancementId;
        }

    }

}
