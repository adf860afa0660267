// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.ShapelessRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends AbstractRecipeBuilder<ShapelessRecipeBuilder> {
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result.m_5456_());
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result) {
        return m_246517_(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(Ingredient.m_204132_(tag));
        return this;
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item));
        return this;
    }

    public ShapelessRecipeBuilder requires(Ingredient ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        finish(consumer, id, "minecraft:crafting_shapeless", json -> {
            json.addProperty("category", bookCategory(category));
            JsonArray array = new JsonArray();
            ingredients.forEach(ingredient -> array.add(json(ingredient)));
            json.add("ingredients", array);
            json.add("result", result(result, count));
        });
    }
}
