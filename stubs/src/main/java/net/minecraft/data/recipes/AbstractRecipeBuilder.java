// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.AbstractRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

/** What the vanilla builders share: unlock criteria, group, the recipe advancement and the written recipe. */
abstract class AbstractRecipeBuilder<B extends AbstractRecipeBuilder<B>> implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    protected String group;

    AbstractRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    @Override
    public B m_126132_(String name, CriterionTriggerInstance criterion) {
        advancement.m_138386_(name, criterion);
        return self();
    }

    @Override
    public B m_126145_(@Nullable String group) {
        this.group = group;
        return self();
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    static String id(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).toString();
    }

    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item));
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    static String bookCategory(RecipeCategory category) {
        return switch (category) {
            case TOOLS, COMBAT -> "equipment";
            case BUILDING_BLOCKS -> "building";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }

    /** Hands the recipe to the consumer; body adds the type-specific members. */
    protected void finish(Consumer<FinishedRecipe> consumer, ResourceLocation id, String type, Consumer<JsonObject> body) {
        // Minecraft's builders throw when no unlock criterion was added; this accepts a recipe
        // with none.
        advancement.m_138396_(ROOT_RECIPE_ADVANCEMENT).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
                .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.getFolderName() + "/" + id.m_135815_());
        consumer.accept(new FinishedRecipe() {
            @Override
            public JsonObject m_125966_() {
                JsonObject json = new JsonObject();
                json.addProperty("type", type);
                m_7917_(json);
                return json;
            }

            @Override
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) {
                    json.addProperty("group", group);
                }
                body.accept(json);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                // Gives no serializer, where Minecraft's finished recipes return theirs; the type
                // id is written as a string in m_125966_ instead.
                return null;
            }

            @Override
            public JsonObject m_5860_() {
                return advancement.m_138400_();
            }

            @Override
            public ResourceLocation m_6448_() {
                return advancementId;
            }
        });
    }

    static JsonObject json(Ingredient ingredient) {
        return ingredient.m_43942_().getAsJsonObject();
    }
}
