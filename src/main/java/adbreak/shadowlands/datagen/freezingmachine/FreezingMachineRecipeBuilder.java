/*
 * Builds freezing machine recipes for data generation. The builder collects one ingredient, one or
 * two result items, experience, a process time and unlock criteria. Its save step wraps these in a
 * Result, which is passed to the supplied consumer and serialises them to JSON along with an
 * advancement. Criteria must be added before save, because save finishes the shared advancement
 * builder and hands that same builder to the Result.
 */
package adbreak.shadowlands.datagen.freezingmachine;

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

public class FreezingMachineRecipeBuilder implements RecipeBuilder {
    protected final Ingredient ingredient;
    protected final Item result1;
    protected final Item result2;

    protected final float experience;
    protected final int processTime;
    /**
     * Each recipe builder has one advancement builder; criteria accumulate on it, and the Result
     * later serialises it.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();

    /**
     * Both results must be non-null here, since each is converted to an Item immediately; for a
     * single output, use an Ingredient overload.
     */
    public FreezingMachineRecipeBuilder(ItemLike ingredient, ItemLike result1, ItemLike result2, float experience, int processTime) {
        this.ingredient = Ingredient.m_43929_(ingredient);
        this.result1 = result1.m_5456_();
        this.result2 = result2.m_5456_();
        this.experience = experience;
        this.processTime = processTime;
    }

    public FreezingMachineRecipeBuilder(Ingredient ingredient, ItemLike result1, float experience, int processTime) {
        // Delegates with a null second result, which the next constructor keeps as null, so the
        // JSON omits result2.
        this(ingredient,result1, null, experience, processTime);
    }

    public FreezingMachineRecipeBuilder(Ingredient ingredient, ItemLike result1, ItemLike result2, float experience, int processTime) {
        this.ingredient = ingredient;
        this.result1 = result1.m_5456_();
        this.result2 = result2 == null ? null : result2.m_5456_();
        this.experience = experience;
        this.processTime = processTime;
    }

    @Override
    public RecipeBuilder m_126132_(String pCriterionName, CriterionTriggerInstance pCriterionTrigger) {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    /**
     * The group name is discarded, so recipes from this builder never carry a group.
     */
    public RecipeBuilder m_126145_(@Nullable String pGroupName) {return this;}

    public Item m_142372_() {return this.result1;}

    public void m_126140_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ResourceLocation pRecipeId) {
        // Only the path of pRecipeId is kept, and the namespace comes from ShadowlandsMod.id. For
        // a path of ice_block, the recipe path becomes freezing_machine/ice_block and the
        // advancement path recipes/freezing_machine/ice_block.
        var recipeId = ShadowlandsMod.id("freezing_machine/" + pRecipeId.m_135815_());
        var advancementId = ShadowlandsMod.id("recipes/freezing_machine/%s".formatted(pRecipeId.m_135815_()));
        // Parents the advancement under recipes/root, adds a has_the_recipe criterion triggered by
        // unlocking this recipe, and rewards the recipe itself.
        this.advancement.m_138396_((new ResourceLocation("recipes/root"))).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId)).m_138354_(AdvancementRewards.Builder.m_10009_(recipeId)).m_138360_(RequirementsStrategy.f_15979_);
        pFinishedRecipeConsumer.accept(new Result(recipeId, this.result1, this.result2, this.experience, this.processTime, this.ingredient, this.advancement, advancementId));
    }

    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final Item result1;
        private final Item result2;
        private final Ingredient ingredient;
        protected final float experience;
        protected final int processTime;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;


        public Result(ResourceLocation pId, Item result1, Item result2, float experience, int processTime, Ingredient ingredient, Advancement.Builder pAdvancement, ResourceLocation advancementId) {
            this.id = pId;
            this.result1 = result1;
            this.result2 = result2;
            this.experience = experience;
            this.processTime = processTime;
            this.ingredient = ingredient;
            this.advancement = pAdvancement;
            this.advancementId = advancementId;
        }

        public void m_7917_(JsonObject pJson) {
            pJson.add("ingredient", this.ingredient.m_43942_());
            // If the item registry yields no key for the item, requireNonNull throws instead of
            // writing a null id.
            pJson.addProperty("result1", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result1)).toString());
            if(this.result2 != null) {
                pJson.addProperty("result2", Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(this.result2)).toString());
            }
            pJson.addProperty("experience", this.experience);
            pJson.addProperty("processTime", this.processTime);
        }

        public ResourceLocation m_6445_() {return this.id;}

        public RecipeSerializer<?> m_6637_() {return ModRecipeSerializers.FREEZING_MACHINE_SERIALIZER.get();}

        @javax.annotation.Nullable
        public JsonObject m_5860_() {return this.advancement.m_138400_();}

        @javax.annotation.Nullable
        public ResourceLocation m_6448_() {return this.advancementId;}
    }
}
